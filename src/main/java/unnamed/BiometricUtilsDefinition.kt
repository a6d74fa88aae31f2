package unnamed

import androidx.biometric.BiometricManager
import com.alderix.android.presentation.architectureviewmodel.utils.BiometricUtils

import org.koin.core.definition.Definition

/**
 * Definition for [BiometricUtils] over the single [BiometricManager].
 */
object BiometricUtilsDefinition { val instance: Definition<BiometricUtils> = { BiometricUtils(get<BiometricManager>()) } }
