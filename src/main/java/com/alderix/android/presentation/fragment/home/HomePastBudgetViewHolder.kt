package com.alderix.android.presentation.fragment.home

import androidx.recyclerview.widget.RecyclerView
import com.alderix.android.databinding.FragmentHomeBudgetPastTimeBinding
import com.alderix.android.presentation.extension.convertToCurrencyString
import com.alderix.android.presentation.presentationmodel.HomePastTimeBudgetPM

/**
 * Shows the past-period totals for one budget item. This includes the submitted document count and
 * the spent and expired budget amounts, both formatted as currency strings.
 */
class HomePastBudgetViewHolder(private val binding: FragmentHomeBudgetPastTimeBinding) :
    RecyclerView.ViewHolder(binding.root) {

  fun bind(data: HomePastTimeBudgetPM) {
    with(binding) {
      // The count is shown as a plain integer, while both money values go through
      // convertToCurrencyString.
      documentsSubmittedAmount.text = data.totalDocumentSubmitted.toString()
      budgetSpentAmount.text = data.budgetSpent.convertToCurrencyString()
      expiredBudgetAmount.text = data.expiredBudget.convertToCurrencyString()
    }
  }
}
