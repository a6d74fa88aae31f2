/*
 * Parses a JSON string given at construction into the quote list with Gson, with no network
 * involved.
 */
package com.alderix.android.data.repository

import arrow.core.Either
import arrow.core.Right
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alderix.android.data.exception.Failure
import com.alderix.android.data.model.Quote

interface QuotesRepository {

    fun getQuotes(): Either<Failure, List<Quote>>

    class Disk(private val gson: Gson, private val quotesJson: String) :
        QuotesRepository {

        override fun getQuotes(): Either<Failure, List<Quote>> {
            // The anonymous TypeToken subclass keeps the List<Quote> type argument that erasure
            // would drop, so Gson builds Quote elements.
            val type = object : TypeToken<List<Quote>>() {

            }.type
            return Right(gson.fromJson(quotesJson, type))
        }
    }
}
