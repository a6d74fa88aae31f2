/*
 * Converts Joda LocalDate values to and from "yyyy-MM-dd" JSON strings. Deserializing turns an
 * empty string into null, and serializing always writes a string primitive. A new formatter is
 * built on each call.
 */
package com.alderix.android.data.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import java.lang.reflect.Type

/**
 * Converter from / to Joda API
 * serialize = to Backend
 * deserialize = from Backend
 *
 */
//region Converter
class LocalDateConverter : JsonSerializer<LocalDate>, JsonDeserializer<LocalDate>{

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): LocalDate? {
        // An empty string yields null instead of a parse error, so blank dates arrive as null
        // fields.
        return if (json.asString != null && json.asString.isNotEmpty()){
            val jodaFormatter = DateTimeFormat.forPattern("yyyy-MM-dd")
            // Joda throws IllegalArgumentException for text that does not match yyyy-MM-dd, and
            // that exception propagates out of Gson parsing.
            jodaFormatter.parseLocalDate(json.asString)
        }else{
            null
        }
    }

    override fun serialize(
        src: LocalDate?,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        val jodaFormatter = DateTimeFormat.forPattern("yyyy-MM-dd")
        // Output uses the same pattern as parsing, so a value written here reads back unchanged.
        return JsonPrimitive(jodaFormatter.print(src))
    }

    companion object
}
//endregion
