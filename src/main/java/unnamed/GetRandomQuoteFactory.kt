package unnamed

import com.alderix.android.data.repository.QuotesRepository
import com.alderix.android.domain.usecase.GetRandomQuote

import org.koin.dsl.module

val getRandomQuoteModule= module{

    // factory builds a new GetRandomQuote on every injection request.
    factory{

        GetRandomQuote(get<QuotesRepository>())
    }

}
