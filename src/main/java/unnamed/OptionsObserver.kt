/*
 * Observer that refreshes the options screen whenever the home screen model changes. It reapplies
 * the view model's current customization first, even when the emitted model is null. For a
 * non-null model it binds the employee. For guest accounts only, it also shows the test-profile
 * section with an underlined link, a country flag, the country-change entries and the leave-test
 * logout text.
 */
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

class OptionsObserver(@JvmField val fragment: OptionsFragment) : Observer<HomeScreenPM?> {
  override fun onChanged(it: HomeScreenPM?) {
    fragment.applyCustomization(fragment.homeViewModel.currentCustomization)
    it?.let {
      fragment.bindEmployee(it.employee)

      // Guest status comes from the view model's employee, not from the employee in the emitted
      // model.
      if (fragment.homeViewModel.employee.isGuestAccount()) {
        // binding!! throws a NullPointerException if the fragment's views no longer exist.
        fragment.binding!!.run {
          vTestProfile.visibility = View.VISIBLE

          // Underlines the whole link text
          moreInfoLInk.run {
            val spannableString = SpannableString(moreInfoLInk.text)
            spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)

            text = spannableString
          }

          vTestProfile.setOnClickListener(OpenInfoClickListener(fragment))

          // Austrian accounts get the Austrian flag, and every other guest account gets the German
          // one.
          ivFlag.setImageResource(
              if (fragment.homeViewModel.employee.isAccountFromAT()) R.drawable.flag_austria
              else R.drawable.flag_germany)

          changeCountryText.visibility = View.VISIBLE
          changeCountrySeparator.visibility = View.VISIBLE

          logoutText.text = fragment.resources.getString(R.string.menu_leaveTest)
        }
      }
    }
  }
}
