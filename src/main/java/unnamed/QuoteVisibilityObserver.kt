package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.alderix.android.data.model.Quote
import com.alderix.android.databinding.FragmentLoadingPizzaBinding

/**
 * Shows the random quote of the waiting screen: quote, separator and author appear together once a
 * quote with text arrives, and stay hidden for a quote without text.
 */
class QuoteVisibilityObserver(private val binding: FragmentLoadingPizzaBinding) : Observer<Quote> {

    override fun onChanged(quote: Quote) {
        binding.quote.text = quote.quote
        binding.author.text = quote.author

        val visibility = if (quote.quote.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.quote.visibility = visibility
        binding.separator.visibility = visibility
        binding.author.visibility = visibility
    }
}
