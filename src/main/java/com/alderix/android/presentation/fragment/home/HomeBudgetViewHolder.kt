/*
 * Fills one budget card with a month name, a total and three amounts, each paired with a bar that
 * takes the total as its maximum. The adapter calls bind each time the holder is reused, so each
 * shown view is set again on every call.
 */
package com.alderix.android.presentation.fragment.home

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.alderix.android.databinding.FragmentHomeBudgetBinding
import com.alderix.android.presentation.extension.convertToCurrencyString
import com.alderix.android.presentation.extension.setCustomColor
import com.alderix.android.presentation.extension.setFontAndDrawableColorFromBackground
import com.alderix.android.presentation.presentationmodel.HomeBudgetPM
import com.alderix.android.presentation.presentationmodel.customization.EmployerCustomizationSetting
import unnamed.HomeBudgetClickListener

class HomeBudgetViewHolder(private val binding: FragmentHomeBudgetBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    fun bind(employerCustomization: EmployerCustomizationSetting, data: HomeBudgetPM) {

        binding.remainingBudgetProgress.setCustomColor(employerCustomization.secondaryColor)
        binding.thisMonthProgress.setCustomColor(employerCustomization.secondaryColor)
        binding.expiresThisMonthProgress.setCustomColor(employerCustomization.secondaryColor)

        binding.remainingBudgetAmount.setFontAndDrawableColorFromBackground(employerCustomization.secondaryColor)
        binding.thisMonthAmount.setFontAndDrawableColorFromBackground(employerCustomization.secondaryColor)
        binding.expiresThisMonthAmount.setFontAndDrawableColorFromBackground(employerCustomization.secondaryColor)

        with(binding) {

            // A new listener is attached on each bind, but the button is hidden right after, so it
            // takes no taps unless something makes it visible.
            infoButton.setOnClickListener(HomeBudgetClickListener(binding))
            infoButton.isVisible = false

            month.text = data.monthName

            totalAmount.text = data.totalBudget.convertToCurrencyString()

            // All three bars share totalBudget as max, so their fills compare as shares of one
            // total: a total of 1000 with 400 remaining fills 40%. toInt drops fractions, so 99.99
            // becomes 99. max is set before progress because a ProgressBar clamps progress to its
            // current max.
            remainingBudgetProgress.apply {
                max = data.totalBudget.toInt()
                progress = data.remainingBudget.toInt()
            }
            remainingBudgetAmount.text = data.remainingBudget.convertToCurrencyString()

            thisMonthProgress.apply {
                max = data.totalBudget.toInt()
                progress = data.submittedCurrentMonth.toInt()
            }
            thisMonthAmount.text = data.submittedCurrentMonth.convertToCurrencyString()

            expiresThisMonthProgress.apply {
                max = data.totalBudget.toInt()
                progress = data.expiresCurrentMonth.toInt()
            }
            expiresThisMonthAmount.text = data.expiresCurrentMonth.convertToCurrencyString()
        }
    }
}
