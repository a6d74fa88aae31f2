/*
 * Turns the Instabug SDK on or off to match the settings flag, making the call on the main
 * dispatcher.
 */
package com.alderix.android.presentation.mapper.setting

import com.instabug.library.Instabug
import com.alderix.android.data.model.SettingModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EnableInstabugUtil {
    suspend fun updateInstabugStatus(settings: SettingModel) {
        withContext(Dispatchers.Main) {
            if (settings.instabug)
                Instabug.enable()
            else
                Instabug.disable()
        }
    }
}
