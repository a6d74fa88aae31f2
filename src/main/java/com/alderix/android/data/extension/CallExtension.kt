/*
 * Runs a Retrofit call synchronously and turns the outcome into an Either. A successful response
 * passes its body through transform. A thrown exception or a non-2xx response is logged and mapped
 * to a Failure.
 */
package com.alderix.android.data.extension

import android.util.Log
import arrow.core.Either
import arrow.core.Left
import arrow.core.Right
import arrow.core.Try
import arrow.core.flatMap
import com.alderix.android.data.exception.Failure
import java.net.ConnectException
import retrofit2.Call
import retrofit2.HttpException

fun <T, R> Call<T>.makeRequest(
    transform: (T) -> R,
    default: R
): Either<Failure, R> {
    val response = Try { execute() }.toEither()

    val value: Either<Throwable, R> = response.flatMap {
        if (it.isSuccessful) {
            val body = it.body()
            // A successful response with no body, such as a 204, gives default instead of failing.
            Right(if (body != null) transform(body) else default)
        } else {
            Left(HttpException(it))
        }
    }

    return value.fold({
        Log.e("Call", "Error making a call to the server", it)
        Either.Left(
            when {
                // Order matters here. A 401 or a 404 is matched before the general HttpException
                // case, so only other codes, such as 500, become HttpError(500).
                it is HttpException && it.code() == 401 -> Failure.AuthenticationFailure
                it is HttpException && it.code() == 404 -> Failure.NotFoundFailure
                it is HttpException -> Failure.HttpError(it.code())
                it is ConnectException -> Failure.NoInternet
                it is IllegalStateException -> Failure.IllegalState
                else -> Failure.ServerError
            }
        )
    }, {
        Either.Right(it)
    })
}
