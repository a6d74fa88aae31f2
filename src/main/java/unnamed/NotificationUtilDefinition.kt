package unnamed

import com.alderix.android.data.utils.NotificationUtil

import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition

/**
 * Definition for [NotificationUtil], built on the application context.
 */
object NotificationUtilDefinition { val instance: Definition<NotificationUtil> = { NotificationUtil(androidContext()) } }
