package unnamed

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View

import androidx.lifecycle.Observer

import com.alderix.android.R
import com.alderix.android.presentation.extension.isAccountFromAT
import com.alderix.android.presentation.extension.isGuestAccount
import com.alderix.android.presentation.fragment.home.OptionsFragment
import com.alderix.android.presentation.presentationmodel.HomeScreenPM

class OptionsObserver(@JvmField val beforeOpening: OptionsFragment) : Observer<HomeScreenPM?> {
  override fun onChanged(it: HomeScreenPM?) {
    // Customization is reapplied on every change, even when the new value is null.
    beforeOpening.applyCustomization(beforeOpening.homeViewModel.currentCustomization)
    it?.let {
      beforeOpening.bindEmployee(it.employee)

      if (beforeOpening.homeViewModel.employee.isGuestAccount()) {
        // binding!! throws if the view is gone when a value arrives.
        beforeOpening.binding!!.run {
          vTestProfile.visibility = View.VISIBLE

          // Underlines the whole link text
          moreInfoLInk.run {
            val spannableString = SpannableString(moreInfoLInk.text)
            // The span runs from 0 to length, covering every character of the link text.
            spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)

            text = spannableString
          }

          vTestProfile.setOnClickListener(OpenInfoClickListener(beforeOpening))

          // Only AT accounts get the Austria flag; every other guest account shows Germany.
          ivFlag.setImageResource(
              if (beforeOpening.homeViewModel.employee.isAccountFromAT()) R.drawable.flag_austria
              else R.drawable.flag_germany)

          changeCountryText.visibility = View.VISIBLE
          changeCountrySeparator.visibility = View.VISIBLE

          logoutText.text = beforeOpening.resources.getString(R.string.menu_leaveTest)
        }
      }
    }
  }
}
