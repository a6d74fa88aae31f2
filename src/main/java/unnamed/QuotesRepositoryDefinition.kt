/*
 * Koin definition that builds the disk quotes repository from a Koin-resolved gson dependency and
 * the quotes string resource.
 */
package unnamed

import com.alderix.android.R
import com.alderix.android.data.repository.QuotesRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition

internal val QuotesRepositoryDefinition: Definition<QuotesRepository.Disk> = {
    QuotesRepository.Disk(
        gson = get(),
        quotesJson = androidContext().getString(R.string.quotes)
    )
}
