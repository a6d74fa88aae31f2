/*
 * Click listener that forwards every click, whatever the view, to the home fragment's handleClick.
 */
package unnamed

import android.view.View

import com.alderix.android.presentation.fragment.home.HomeFragment

class HomeClickListener(@JvmField val fragment: HomeFragment) : View.OnClickListener {
  override fun onClick(view: View?) {
    fragment.handleClick()
  }
}
