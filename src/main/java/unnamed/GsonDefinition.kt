package unnamed

import com.alderix.android.data.utils.ExcludeFromGsonStrategy
import com.alderix.android.data.utils.LocalDateConverter
import com.alderix.android.data.utils.LocalTimeConverter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.joda.time.LocalDate
import org.joda.time.LocalTime

import org.koin.core.definition.Definition

/**
 * The one Gson of the app (Retrofit, AuthHelper, preferences): Joda dates as yyyy-MM-dd, times as
 * HH:mm:ss, and fields marked ExcludeFromGson left out.
 */
object GsonDefinition {
    val instance: Definition<Gson> = {
        GsonBuilder()
            .registerTypeAdapter(LocalDate::class.java, LocalDateConverter())
            .registerTypeAdapter(LocalTime::class.java, LocalTimeConverter())
            .setExclusionStrategies(ExcludeFromGsonStrategy())
            .create()
    }
}
