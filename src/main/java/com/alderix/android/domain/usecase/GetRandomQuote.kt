/*
 * Picks one quote at random from the repository's quote list, wrapped in Either so that a
 * repository Failure reaches the caller unchanged.
 */
package com.alderix.android.domain.usecase

import arrow.Kind
import arrow.core.Either
import arrow.core.ForEither
import arrow.core.flatMap
import com.alderix.android.data.exception.Failure
import com.alderix.android.data.model.Quote
import com.alderix.android.data.repository.QuotesRepository

class GetRandomQuote(
    private val quote: QuotesRepository
) : UseCase<ForEither, Quote, Unit>() {

    /**
     * flatMap skips the pick when getQuotes returns a Left.
     */
    override suspend fun run(params: Unit): Kind<Kind<ForEither, Failure>, Quote> =
        quote.getQuotes().flatMap { Either.Right(it.random()) }

}
