package unnamed

import android.content.SharedPreferences
import com.google.gson.Gson
import com.alderix.android.data.helper.preferences.application.AppPreferencesHelperImpl
import com.alderix.android.data.storage.BiometricDataManager
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

/**
 * Definition for [AppPreferencesHelperImpl] class.
 */
val AppPreferencesDefinition: Definition<AppPreferencesHelperImpl> = {
    AppPreferencesHelperImpl(
        get<SharedPreferences>(named("appPreferences")),
        get<Gson>(),
        get<BiometricDataManager>()
    )
}
