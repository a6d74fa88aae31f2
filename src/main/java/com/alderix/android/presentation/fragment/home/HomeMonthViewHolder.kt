/*
 * Binds one month page of the home list. It tints the containers and texts with the employer's
 * secondary color, shows the previous and next arrows depending on whether neighbouring months
 * exist, and fills in the receipt count and refund total. Arrow clicks report the holder's
 * position to a MonthActionCallback. showOverview opens the overview screen through
 * HomeFragmentDirections. bind sets every visibility and listener in both branches, so a recycled
 * view carries no state over from its last item.
 */
package com.alderix.android.presentation.fragment.home

import android.content.res.ColorStateList
import android.view.View
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.alderix.android.R
import com.alderix.android.databinding.FragmentHomeMonthBinding
import com.alderix.android.presentation.extension.setFontAndDrawableColorFromBackground
import com.alderix.android.presentation.presentationmodel.HomeMonthPM
import com.alderix.android.presentation.presentationmodel.customization.EmployerCustomizationSetting
import unnamed.HomeMonthClickListener
import unnamed.HomeMonthClickListener2

class HomeMonthViewHolder(private val binding: FragmentHomeMonthBinding) :
    RecyclerView.ViewHolder(binding.root) {
  fun bind(
    employerCustomization: EmployerCustomizationSetting,
    data: HomeMonthPM,
    listener: MonthActionCallback?,
  ) {
    binding.receiptsContainer.backgroundTintList =
        ColorStateList.valueOf(employerCustomization.secondaryColor)
    binding.refundsContainer.backgroundTintList =
        ColorStateList.valueOf(employerCustomization.secondaryColor)
    binding.totalReceipt.setFontAndDrawableColorFromBackground(employerCustomization.secondaryColor)
    binding.separator.setFontAndDrawableColorFromBackground(employerCustomization.secondaryColor)
    binding.maxReceipt.setFontAndDrawableColorFromBackground(employerCustomization.secondaryColor)
    binding.receiptsSubtitle.setFontAndDrawableColorFromBackground(
        employerCustomization.secondaryColor
    )
    binding.totalMoney.setFontAndDrawableColorFromBackground(employerCustomization.secondaryColor)
    binding.refundSubtitle.setFontAndDrawableColorFromBackground(
        employerCustomization.secondaryColor
    )

    with(binding) {
      // INVISIBLE keeps the arrow's space in the layout, unlike GONE, which is used for maxReceipt
      // below.
      if (data.existLefItem) {
        btnPrev.visibility = View.VISIBLE
      } else {
        btnPrev.visibility = View.INVISIBLE
      }
      if (data.existRightItem) {
        btnNext.visibility = View.VISIBLE
      } else {
        btnNext.visibility = View.INVISIBLE
      }
      month.text = data.monthName
      totalReceipt.text = data.receiptNumber.toString()
      // For example, 3 receipts out of 5 shows "3", the separator and "5". With 5 of 5, only "5"
      // is shown.
      if (data.receiptNumber < data.receiptTotal) {
        binding.maxReceipt.visibility = View.VISIBLE
        binding.separator.visibility = View.VISIBLE
        maxReceipt.text = data.receiptTotal.toString()
      } else {
        binding.maxReceipt.visibility = View.GONE
        binding.separator.visibility = View.GONE
      }

      // The plural form is chosen by receiptNumber, so 1 and 2 receipts can produce different
      // subtitles.
      receiptsSubtitle.text =
          binding.root.context.resources.getQuantityString(
              R.plurals.home_receipts,
              data.receiptNumber
          )
      totalMoney.text = data.totalRefund
      // Each container gets a listener built from this holder and the current item, so a recycled
      // view does not keep the old item.
      receiptsContainer.setOnClickListener(HomeMonthClickListener(this@HomeMonthViewHolder, data))
      refundsContainer.setOnClickListener(HomeMonthClickListener2(this@HomeMonthViewHolder, data))
      // The position is read when the click happens, not at bind time, so it reflects any moves
      // since binding. If the listener is null, the click does nothing.
      btnPrev.setOnClickListener {
        listener?.beforeAction(absoluteAdapterPosition)
      }
      btnNext.setOnClickListener {
        listener?.nextAction(absoluteAdapterPosition)
      }
    }
  }

  fun showOverview(it: HomeMonthPM) {
    // When a month exists to the right, that item's monthNumber and year are passed. Otherwise
    // month and year stay -1.
    if (it.existRightItem) {
      binding.root.findNavController()
          .navigate(
              HomeFragmentDirections.navigateHomeFragmentToOverview(it.monthNumber, it.year))
    } else {
      binding.root.findNavController()
          .navigate(HomeFragmentDirections.navigateHomeFragmentToOverview())
    }
  }

  companion object {
    const val defaultIndex = 0
  }
}
