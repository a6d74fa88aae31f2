package unnamed

import com.alderix.android.presentation.ui.components.CurrencyEditText

/**
 * Clears isFormatting when run; running it again changes nothing.
 */
class CurrencyInputUnlockTask(private val editText: CurrencyEditText) : Runnable {

    override fun run() {
        editText.isFormatting = false
    }
}
