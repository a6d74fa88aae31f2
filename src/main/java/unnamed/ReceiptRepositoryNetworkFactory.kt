package unnamed

import com.alderix.android.data.repository.ReceiptRepository
import com.alderix.android.data.service.ReceiptService
import com.alderix.android.data.utils.NetworkHandler
import java.io.File
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// Koin definition body for: single { ReceiptRepository.Network(get(), get(), get()) }
// Resolves and passes, in order, the NetworkHandler, the ReceiptService and the File bean.
object ReceiptRepositoryNetworkFactory : Function2<Scope, DefinitionParameters, ReceiptRepository.Network> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): ReceiptRepository.Network {
        // All three resolve unqualified definitions, so a File registered only under a qualifier
        // is not found. p2 is not read.
        return ReceiptRepository.Network(
            p1.get(NetworkHandler::class, null, null),
            p1.get(ReceiptService::class, null, null),
            p1.get(File::class, null, null))
    }
}
