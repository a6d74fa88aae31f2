package com.alderix.android.data.di

import com.alderix.android.data.interceptor.RetryCallInterceptor
import com.alderix.android.domain.utils.AuthHelper
import com.google.gson.Gson

/**
 * The interceptor of the shared OkHttp builder: session bearer on each call, refresh through
 * refreshTokenUrl and one retry on 401 (see [RetryCallInterceptor]); no language header. The
 * refresh answer holds only the two token strings, so a plain Gson reads it.
 */
class AuthInterceptor(authHelper: AuthHelper, refreshTokenUrl: String) :
    RetryCallInterceptor(authHelper, Gson(), refreshTokenUrl, null)
