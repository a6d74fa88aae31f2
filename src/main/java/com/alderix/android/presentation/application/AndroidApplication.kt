/*
 * Starts Koin with the data, domain and presentation modules, then configures Instabug and hands
 * Coil its global image loader. Instabug gets its welcome message and crash reporting turned off,
 * custom dialog and field texts, and a primary color. Coil's loader is taken from Koin through a
 * lazy property, so Koin must be running before that property is first read. onCreate keeps this
 * order by starting Koin first and reading the loader last.
 */
package com.alderix.android.presentation.application

import androidx.core.content.ContextCompat
import androidx.multidex.MultiDexApplication
import coil.Coil
import coil.ImageLoader
import com.instabug.crash.CrashReporting
import com.instabug.library.Feature
import com.instabug.library.Instabug
import com.instabug.library.InstabugCustomTextPlaceHolder
import com.instabug.library.InstabugCustomTextPlaceHolder.Key.COMMENT_FIELD_HINT_FOR_BUG_REPORT
import com.instabug.library.InstabugCustomTextPlaceHolder.Key.COMMENT_FIELD_HINT_FOR_FEEDBACK
import com.instabug.library.InstabugCustomTextPlaceHolder.Key.EMAIL_FIELD_HINT
import com.instabug.library.InstabugCustomTextPlaceHolder.Key.REPORT_SUCCESSFULLY_SENT
import com.instabug.library.InstabugCustomTextPlaceHolder.Key.SUCCESS_DIALOG_HEADER
import com.instabug.library.ui.onboarding.WelcomeMessage
import com.alderix.android.R
import com.alderix.android.data.di.dataModule
import com.alderix.android.domain.di.domainModule
import com.alderix.android.presentation.di.presentationModule
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin

class AndroidApplication : MultiDexApplication() {

    /**
     * The Koin lookup waits until first access. Reading imageLoaded before startKoin has run would
     * query a Koin context that does not exist yet.
     */
    private val imageLoaderLazy = lazy { getKoin().get<ImageLoader>() }

    val imageLoaded: ImageLoader
        get() = imageLoaderLazy.value

    override fun onCreate() {
        super.onCreate()

        startKoin {
            androidLogger()
            androidContext(this@AndroidApplication)
            androidFileProperties()
            // Registers the three module sets in the global Koin context that startKoin is
            // creating, so later get() calls, such as the image loader, can resolve their
            // bindings.
            loadKoinModules(listOf(dataModule, domainModule, presentationModule))
        }

        // InstaBug

        Instabug.Builder(this, getString(R.string.instabug_api_key)).build()
        // Disabling the welcome message.
        Instabug.setWelcomeMessageState(WelcomeMessage.State.DISABLED)
        // Disabling the crash reporting feature.
        CrashReporting.setState(Feature.State.DISABLED)
        // Setting the texts of the dialogs and fields
        val placeholders = InstabugCustomTextPlaceHolder()
        placeholders.set(SUCCESS_DIALOG_HEADER, resources.getString(R.string.instabug_success_header))
        Instabug.setCustomTextPlaceHolders(placeholders)
        placeholders.set(REPORT_SUCCESSFULLY_SENT, resources.getString(R.string.instabug_success_body))
        Instabug.setCustomTextPlaceHolders(placeholders)
        placeholders.set(COMMENT_FIELD_HINT_FOR_FEEDBACK, resources.getString(R.string.unhappy_feedback_hint))
        Instabug.setCustomTextPlaceHolders(placeholders)
        placeholders.set(EMAIL_FIELD_HINT, resources.getString(R.string.instabug_email_hint))
        Instabug.setCustomTextPlaceHolders(placeholders)
        placeholders.set(COMMENT_FIELD_HINT_FOR_BUG_REPORT, resources.getString(R.string.instabug_description_hint))
        Instabug.setCustomTextPlaceHolders(placeholders)

        // ContextCompat resolves the color resource to an ARGB int against this context's theme.
        Instabug.setPrimaryColor(ContextCompat.getColor(this, R.color.primary))

        // This first read of imageLoaded triggers the lazy Koin lookup. It is safe here only
        // because startKoin ran earlier in onCreate.
        Coil.setImageLoader(imageLoaded)
    }
}
