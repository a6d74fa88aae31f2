/*
 * Lists the handshake's peer certificates as X509Certificate and throws on a null handshake or a
 * non-X.509 certificate.
 */
package unnamed

import java.security.cert.X509Certificate
import okhttp3.internal.connection.RealConnection

internal class PeerCertificatesGetter(
    private val connection: RealConnection
) : () -> List<X509Certificate> {
    override fun invoke() =
        connection.handshake!!.peerCertificates.map { it as X509Certificate }
}
