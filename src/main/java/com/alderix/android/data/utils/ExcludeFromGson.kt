/*
 * Marks a field that Gson should skip; it is kept at runtime so ExcludeFromGsonStrategy can find
 * it.
 */
package com.alderix.android.data.utils

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class ExcludeFromGson()
