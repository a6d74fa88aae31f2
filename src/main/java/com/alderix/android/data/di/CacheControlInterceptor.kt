/*
 * Lets each request proceed, then overwrites the named header on every network response with a
 * max-age of maxAgeDays days. For example, 30 gives "max-age=2592000" and replaces any value the
 * server sent.
 */
package com.alderix.android.data.di

import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

class CacheControlInterceptor(private val headerName: String, private val maxAgeDays: Int) : Interceptor {
  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    val originalResponse: Response = chain.proceed(chain.request())
    val cacheControl: CacheControl = CacheControl.Builder()
      .maxAge(maxAgeDays, TimeUnit.DAYS)
      .build()

    return originalResponse.newBuilder()
      .header(headerName, cacheControl.toString())
      .build()
  }
}
