package unnamed

import com.alderix.android.R

import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition

/**
 * The message for a password that FormHelper rejects, read from resources on first resolution.
 */
object PasswordErrorDefinition { val instance: Definition<String> = { androidContext().getString(R.string.registration_password_validation_error) } }
