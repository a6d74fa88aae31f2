/*
 * A no-argument function object that cleans the handshake's peer certificates for the address
 * host, using the pinner's chain cleaner.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake

class CertificateChainCleaningFunction(
     val `$pinner`: CertificatePinner,
     val `$handshake`: Handshake,
     val `$address`: Address
) : () -> Any {
    override fun invoke(
    ): Any {
        // The `!!` throws NullPointerException when the pinner has no certificate chain cleaner.
        return `$pinner`.certificateChainCleaner!!.clean(`$handshake`.peerCertificates, `$address`.url.host)
    }
}
