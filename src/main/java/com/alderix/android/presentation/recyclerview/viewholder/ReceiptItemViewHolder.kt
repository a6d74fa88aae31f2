/*
 * Binds a single receipt row inside an expanded group. render casts the model to ReceiptItemModel
 * and paints the row in the employer's secondary colour. It adds spacing at the group's first and
 * last rows, numbers the receipt, shows a tinted category icon and colours the amounts by
 * rejection state. Last, it installs a click listener that holds the model and this holder.
 */
package com.alderix.android.presentation.recyclerview.viewholder

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import com.alderix.android.R
import com.alderix.android.databinding.ListItemReceiptBinding
import com.alderix.android.presentation.extension.convertToCurrencyString
import com.alderix.android.presentation.presentationmodel.customization.EmployerCustomizationSetting
import com.alderix.android.presentation.recyclerview.model.overview.OverviewModel
import org.koin.core.KoinComponent
import org.koin.core.inject
import unnamed.ReceiptItemClickListener

class ReceiptItemViewHolder(
    val binding: ListItemReceiptBinding
) : BaseOverviewViewHolder(binding.root), KoinComponent {

    private val settingLazy = inject<EmployerCustomizationSetting>()

    override fun render(model: OverviewModel) {
        // Any other model throws ClassCastException here; after this line, model is smart-cast to
        // ReceiptItemModel for the rest of render.
        model as OverviewModel.ReceiptItemModel

        binding.root.setBackgroundColor(settingLazy.value.secondaryColor)
        // Space above appears only for the group's first receipt, and space below only for its
        // last.
        binding.topSpace.visibility =
            if (model.groupIndex == 0) View.VISIBLE else View.GONE
        binding.bottomSpace.visibility =
            if (model.lastInGroup) View.VISIBLE else View.GONE

        binding.tvSubmittedAmount.text = model.submittedAmount.convertToCurrencyString()
        binding.tvRefundAmount.text = model.refundAmount.convertToCurrencyString()
        // groupIndex is zero-based, so the first receipt is titled with number 1.
        binding.tvTitle.text = binding.root.context.getString(
            R.string.overview_receipt_and_number, model.groupIndex + 1
        )
        // The visibility always comes from the pair, so GENERAL rows hide the icon even if a
        // recycled view still holds an old drawable.
        getIcon(model.type).let {
            it.first?.let { iconDrawable ->
                binding.atIcon.apply {
                    setImageResource(iconDrawable)
                    drawable.setTint(settingLazy.value.secondaryColor)
                }
            }
            binding.atIcon.visibility = it.second
        }
        // Both branches set the same three colours, so a recycled row never keeps the rejected
        // styling.
        if (model.rejected) {
            binding.tvRefundAmount.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(binding.root.context, R.color.red_error)
                )
            binding.tvTitle
                .setTextColor(ContextCompat.getColor(binding.root.context, R.color.red_error))
            binding.tvSubmittedAmount
                .setTextColor(ContextCompat.getColor(binding.root.context, R.color.pale_pink))
        } else {
            binding.tvRefundAmount.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(binding.root.context, R.color.green_success)
                )
            binding.tvTitle
                .setTextColor(ContextCompat.getColor(binding.root.context, R.color.charcoal))
            binding.tvSubmittedAmount
                .setTextColor(ContextCompat.getColor(binding.root.context, R.color.light_sage))
        }

        binding.root.setOnClickListener(
            ReceiptItemClickListener(
                model = model,
                viewHolder = this
            )
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
