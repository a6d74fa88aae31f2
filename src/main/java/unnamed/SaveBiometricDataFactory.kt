package unnamed

import android.os.Build
import androidx.annotation.RequiresApi
import com.alderix.android.data.storage.BiometricDataManager
import com.alderix.android.domain.usecase.GetCipher
import com.alderix.android.domain.usecase.SaveBiometricData
import com.alderix.android.domain.usecase.StoreSettingData
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for SaveBiometricData; the three dependencies resolve by type in constructor
 * order, parameters are ignored. SaveBiometricData uses keystore APIs from API 23 on.
 */
object SaveBiometricDataFactory : (Scope, DefinitionParameters) -> SaveBiometricData {
    @RequiresApi(Build.VERSION_CODES.M)
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SaveBiometricData =
        SaveBiometricData(
            scope.get<BiometricDataManager>(),
            scope.get<GetCipher>(),
            scope.get<StoreSettingData>()
        )
}
