/*
 * On a click, builds the generated navigation direction from the information screen to login and
 * navigates with the fragment's NavController.
 */
package unnamed

import android.view.View
import androidx.navigation.fragment.findNavController
import com.alderix.android.presentation.fragment.resetpassword.InformationFragment
import com.alderix.android.presentation.fragment.resetpassword.InformationFragmentDirections

internal class InformationLoginClickListener(
    val fragment: InformationFragment
) : View.OnClickListener {

    /**
     * The clicked view may be null and is never read. Every click navigates the same way.
     */
    override fun onClick(v: View?) {
        with(fragment) {
            val direction = InformationFragmentDirections.navigateInformationToLogin()
            findNavController().navigate(direction)
        }
    }
}
