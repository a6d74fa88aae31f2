package unnamed

import android.os.Build
import androidx.annotation.RequiresApi
import com.alderix.android.data.storage.BiometricDataManager
import com.alderix.android.domain.usecase.GetBiometricData
import com.alderix.android.domain.usecase.GetCipher
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for GetBiometricData; both dependencies resolve by type, parameters are ignored.
 * GetBiometricData uses keystore APIs from API 23 on.
 */
object GetBiometricDataFactory : (Scope, DefinitionParameters) -> GetBiometricData {
    @RequiresApi(Build.VERSION_CODES.M)
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetBiometricData =
        GetBiometricData(scope.get<BiometricDataManager>(), scope.get<GetCipher>())
}
