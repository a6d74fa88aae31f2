package unnamed

import com.alderix.android.R
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition

/**
 * Definition for the e-mail validation error message.
 */
val EmailValidationErrorDefinition: Definition<String> = {
    androidContext().getString(R.string.registration_email_validation_error)
}
