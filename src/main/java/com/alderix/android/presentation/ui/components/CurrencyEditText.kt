/*
 * Keeps an edit text showing a currency-formatted amount with two decimals, reading typed digits
 * as cents. Each text change strips non-digits, divides by 100 and assigns amount. The amount
 * setter then formats the value, writes the text back and restores the cursor's distance from the
 * end. While that write runs, isFormatting is set, and a CurrencyInputUnlockTask for this view is
 * posted 100 ms later. The isSettingSelection flag stops setSelection and onSelectionChanged from
 * calling each other in a loop.
 */
package com.alderix.android.presentation.ui.components

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import androidx.appcompat.widget.AppCompatEditText
import com.alderix.android.R
import com.alderix.android.presentation.extension.convertToCurrencyString
import java.math.BigDecimal
import unnamed.CurrencyInputUnlockTask

/**
 * This class prevents manually set the cursor position in the EditText.
 * Also formats the input, replacing it by a currency format.
 */
class CurrencyEditText
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private val maxAmount: BigDecimal = BigDecimal("100000000")

    var amount: BigDecimal = BigDecimal("0.00").setScale(2)
        set(amount) {
            field = amount
            isFormatting = true

            formattedText = amount.convertToCurrencyString()

            // The cursor's distance from the end is measured before the text is replaced, so a
            // cursor 3 characters from the end stays 3 from the end even if formatting adds
            // characters.
            val selection =
                text.toString().length - selectionEnd

            setText(formattedText)

            setSelection(formattedText.length - selection)

            Handler().postDelayed(
                CurrencyInputUnlockTask(
                    this
                )
                , 100
            )
        }
    internal var isFormatting: Boolean = false
    private var isSettingSelection: Boolean = false

    private var formattedText = ""

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        if (!isSettingSelection && !isFormatting)
            // Any cursor move the user makes is passed through the clamping setSelection below.
            setSelection(selEnd)
    }

    override fun onTextChanged(amount: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        // This skips the text the setter itself wrote, so setText(formattedText) is not parsed
        // again.
        if (amount.toString() != formattedText) {
            if (!isFormatting) {
                Log.d(CurrencyEditText::class.simpleName, "Update text: $amount, start: $start, lengthBefore: $lengthBefore, lengthAfter: $lengthAfter")
                val clean =
                    amount.toString()
                        .replace("[^0-9]+".toRegex(), "")
                if (clean.isNotEmpty()) {
                    // Digits are read as cents: typing 1, 2, 5 gives "125", which becomes 1.25 at
                    // scale 2.
                    val newAmount = BigDecimal(clean)
                        .divide(BigDecimal(100), 2, BigDecimal.ROUND_HALF_EVEN)

                    // An amount of 100,000,000 or more is rejected by assigning the current amount
                    // again, which puts the previous formatted text back.
                    this.amount = if (newAmount < maxAmount) newAmount else this.amount
                }
            }
        }
    }

    @Suppress("SENSELESS_COMPARISON")
    override fun setSelection(index: Int) {
        // The superclass constructor can move the selection before the amount is initialized
        if (amount != null) {
            isSettingSelection = true
            // The cursor is held between the first occurrence of the amount's leading character
            // and one past the last occurrence of its final decimal digit. For 12.50, it cannot go
            // before the first '1' or after the last '0'.
            var selectedSymbol = text?.indexOfFirst { it == amount.toPlainString().first() } ?: 0
            val endSelectionSymbolIndex =
                (text?.indexOfLast { it == amount.setScale(2).toPlainString().last() } ?: 0) + 1

            selectedSymbol = when {
                index < selectedSymbol -> selectedSymbol
                index > endSelectionSymbolIndex -> endSelectionSymbolIndex
                else -> index
            }

            super.setSelection(selectedSymbol)
            isSettingSelection = false
        }
    }
}
