/*
 * Koin factory definition that builds a new GetRandomQuote on each lookup from the
 * QuotesRepository resolved in the same scope.
 */
package unnamed

import com.alderix.android.data.repository.QuotesRepository
import com.alderix.android.domain.usecase.GetRandomQuote

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.dsl.module

val GetRandomQuoteFactory: Scope.(DefinitionParameters) -> GetRandomQuote = {

    GetRandomQuote(get<QuotesRepository>())
}

val getRandomQuoteModule= module{

    factory(definition = GetRandomQuoteFactory)

}
