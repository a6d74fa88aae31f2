/*
 * Binds one collapsible row of the receipt overview, which is a year, a month or a single day.
 * render first clears state a recycled row could carry over. It then fills the header, title and
 * the submitted and refund amounts for the model's kind, indents the row by nesting level through
 * updateLevelMargin, and sets the arrow or spinner through updateExpandIcon. Last, it installs a
 * click listener that receives the model and this holder. The employer's secondary colour comes
 * lazily from Koin and is read only for day rows with several receipts.
 */
package com.alderix.android.presentation.recyclerview.viewholder

import android.content.res.ColorStateList
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.alderix.android.R
import com.alderix.android.databinding.ListItemOverviewBinding
import com.alderix.android.presentation.extension.convertToCurrencyString
import com.alderix.android.presentation.extension.dpToPixel
import com.alderix.android.presentation.extension.getFontColorFromBackground
import com.alderix.android.presentation.extension.setAlphaToColorPercentage
import com.alderix.android.presentation.presentationmodel.customization.EmployerCustomizationSetting
import com.alderix.android.presentation.recyclerview.model.overview.OverviewModel
import org.joda.time.format.DateTimeFormat
import org.koin.core.KoinComponent
import org.koin.core.inject
import unnamed.ReceiptGroupClickListener
import unnamed.ReceiptMonthClickListener
import unnamed.YearExpandClickListener
import unnamed.capitalize
import java.util.Calendar
import java.util.Locale

class ReceiptGroupViewHolder(
    val binding: ListItemOverviewBinding
) : BaseOverviewViewHolder(binding.root), KoinComponent {

    /**
     * Koin Lazy: the setting is resolved on the first .value access, not when the holder is
     * constructed.
     */
    private val settingLazy = inject<EmployerCustomizationSetting>()

    override fun render(model: OverviewModel) {
        // Recycled views keep the listener, tint and icon of their last model, so all are reset first.
        // Only the rejected day branch sets red.
        binding.root.setOnClickListener(null)
        binding.atIcon.setImageDrawable(null)
        binding.tvRefundAmount.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.green_success))

        when (model) {
            is OverviewModel.ReceiptOverviewGroupModel.ReceiptGroupModel -> {
                // Day rows indent by their own level; with DP_PER_LEVEL 10, level 2 gets a margin
                // of twice dpToPixel(10).
                updateLevelMargin(model.level, DP_PER_LEVEL)

                // The Joda pattern gives the day and the full month name in the default locale,
                // e.g. 05. March.
                binding.tvHeader.text =
                    DateTimeFormat
                        .forPattern("dd. MMMM")
                        .print(model.date)
                binding.tvSubmittedAmount.text = model.submittedAmount.convertToCurrencyString()
                binding.tvRefundAmount.text = model.refundAmount.convertToCurrencyString()

                // Weekday name from Joda, capitalised for the title, e.g. Monday.
                binding.tvTitle.text = model.date.dayOfWeek().asText.capitalize()

                // Several receipts show a count badge instead of the category icon; one or zero
                // receipts hide the badge and show the icon if the category has one.
                if (model.receiptsCount > 1) {
                    with(binding.tvReceiptNumber) {
                        text = context.resources.getQuantityString(
                            R.plurals.general_receipts,
                            model.receiptsCount,
                            model.receiptsCount
                        )
                        // The badge background is the secondary colour with alpha from
                        // setAlphaToColorPercentage(30), and the text colour is picked by
                        // getFontColorFromBackground for that same background.
                        val backgroundColor = settingLazy.value.secondaryColor.setAlphaToColorPercentage(30)
                        setBackgroundColor(backgroundColor)
                        setTextColor(getFontColorFromBackground(context, backgroundColor))
                        visibility = View.VISIBLE
                    }
                } else {
                    binding.tvReceiptNumber.visibility = View.GONE
                    // GENERAL gives null here, so the icon stays empty after the reset above.
                    getIcon(model.type).first?.let {
                        binding.atIcon.setImageResource(it)
                    }
                }

                // Day rows never show the spinner, so loading is passed as false.
                updateExpandIcon(model.open, model.receiptsCount, false)

                // Replaces the green tint set during the reset.
                if (model.groupRejected) {
                    binding.tvRefundAmount.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, R.color.red_error))
                }

                binding.root.setOnClickListener(
                    ReceiptGroupClickListener(
                        model = model,
                        viewHolder = this
                    )
                )
            }
            is OverviewModel.ReceiptOverviewGroupModel.MonthModel -> {
                updateLevelMargin(model.level, DP_PER_LEVEL)

                val calendar = Calendar.getInstance()
                // Calendar months are zero-based, so model.month is shifted down by one (3 becomes
                // index 2, March). Day 1 is valid in every month.
                calendar.set(model.year, model.month - 1, 1)

                binding.tvReceiptNumber.visibility = View.GONE
                // date_label_formatter receives the long month name in the default locale and the
                // year.
                binding.tvHeader.text = binding.root.context.resources.getString(
                    R.string.date_label_formatter,
                    calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()),
                    model.year
                )
                binding.tvTitle.text = binding.root.context.resources.getQuantityString(
                    R.plurals.general_receipts,
                    model.receiptsCount,
                    model.receiptsCount
                )
                binding.tvSubmittedAmount.text = model.submittedAmount.convertToCurrencyString()
                binding.tvRefundAmount.text = model.refundAmount.convertToCurrencyString()

                // Shown up front; updateExpandIcon below can still make it INVISIBLE for zero
                // receipts or while loading.
                binding.nextArrow.visibility = View.VISIBLE
                updateExpandIcon(model.open, model.receiptsCount, model.loading)

                binding.root.setOnClickListener(
                    ReceiptMonthClickListener(
                        month = model,
                        holder = this
                    )
                )
            }
            is OverviewModel.ReceiptOverviewGroupModel.YearModel -> {
                // Years pass level 0, which hides the margin.
                updateLevelMargin(0, DP_PER_LEVEL)
                binding.nextArrow.visibility = View.VISIBLE

                binding.tvReceiptNumber.visibility = View.GONE
                binding.tvHeader.text = model.year.toString()
                binding.tvTitle.text = binding.root.context.resources.getQuantityString(
                    R.plurals.general_receipts,
                    model.receiptsCount,
                    model.receiptsCount
                )
                binding.tvSubmittedAmount.text = model.submittedAmount.convertToCurrencyString()
                binding.tvRefundAmount.text = model.refundAmount.convertToCurrencyString()

                updateExpandIcon(model.open, model.receiptsCount, model.loading)

                binding.root.setOnClickListener(
                    YearExpandClickListener(
                        model = model,
                        viewHolder = this
                    )
                )
            }
            // Rows of other models are never bound to this holder.
            else -> Unit
        }
    }

    /**
     * Checks three cases in order. Zero receipts hides the spinner and makes the arrow INVISIBLE,
     * so it keeps its space. Loading shows only the spinner. Otherwise the arrow shows forward for
     * exactly one receipt, up when open and down when closed. For example, open = true with one
     * receipt still gives the forward arrow.
     */
    fun updateExpandIcon(open: Boolean, receiptsCount: Int, loading: Boolean) {
        if (receiptsCount == 0) {
            binding.loading.visibility = View.GONE
            binding.nextArrow.visibility = View.INVISIBLE
        } else if (loading) {
            binding.loading.visibility = View.VISIBLE
            binding.nextArrow.visibility = View.INVISIBLE
        } else {
            binding.loading.visibility = View.GONE
            binding.nextArrow.visibility = View.VISIBLE
            binding.nextArrow.setImageResource(
                when {
                    receiptsCount == 1 -> R.drawable.ic_forward
                    open -> R.drawable.ic_icon_up
                    else -> R.drawable.ic_down
                }
            )
        }
    }

    /**
     * Indents the row by level steps of dpPerLevel; a level of 0 or below hides the margin view
     * instead of setting its width.
     */
    fun updateLevelMargin(level: Int, dpPerLevel: Int) {
        if (level > 0) {
            with(binding.margin) {
                (binding.margin.layoutParams as ConstraintLayout.LayoutParams).width = dpToPixel(dpPerLevel) * level
                requestLayout()
                visibility = View.VISIBLE
            }
        } else {
            binding.margin.visibility = View.GONE
        }
    }

    companion object {
        fun from(binding: ListItemOverviewBinding) = ReceiptGroupViewHolder(binding)

        /**
         * Indent per nesting level in dp, converted to pixels by dpToPixel.
         */
        const val DP_PER_LEVEL = 10
    }
}
