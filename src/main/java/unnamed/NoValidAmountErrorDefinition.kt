package unnamed

import com.alderix.android.R

import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition

/**
 * The message for a receipt amount that is not above zero, read from resources on first
 * resolution.
 */
object NoValidAmountErrorDefinition { val instance: Definition<String> = { androidContext().getString(R.string.receipt_amountError) } }
