/*
 * Converts Joda LocalTime values to and from "HH:mm:ss" JSON strings, using a 24-hour clock with
 * seconds required. An empty string deserializes to null, and a formatter is built on each call.
 */
package com.alderix.android.data.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat
import java.lang.reflect.Type

/**
 * Converter from / to Joda API
 * serialize = to Backend
 * deserialize = from Backend
 *
 */
//region Converter
class LocalTimeConverter : JsonSerializer<LocalTime>, JsonDeserializer<LocalTime> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): LocalTime? {
        // An empty string yields null instead of a parse error.
        return if (json.asString != null && json.asString.isNotEmpty()) {
            val jodaFormatter = DateTimeFormat.forPattern("HH:mm:ss")
            // "14:05:09" parses, but "14:05" fails because the pattern requires seconds; Joda
            // throws IllegalArgumentException on any mismatch.
            jodaFormatter.parseLocalTime(json.asString)
        } else {
            null
        }
    }

    override fun serialize(
        src: LocalTime?,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        val jodaFormatter = DateTimeFormat.forPattern("HH:mm:ss")
        // Milliseconds are not in the pattern, so they are dropped when writing.
        return JsonPrimitive(jodaFormatter.print(src))
    }

    companion object
}
//endregion
