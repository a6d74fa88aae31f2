/*
 * Gson exclusion strategy that skips every field carrying ExcludeFromGson and never skips a whole
 * class.
 */
package com.alderix.android.data.utils

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes

class ExcludeFromGsonStrategy : ExclusionStrategy {

    override fun shouldSkipField(f: FieldAttributes): Boolean {
        return f.getAnnotation(ExcludeFromGson::class.java) != null
    }

    override fun shouldSkipClass(clazz: Class<*>?): Boolean {
        return false
    }

}
