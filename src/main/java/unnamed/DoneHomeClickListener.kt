/*
 * Navigates from the done screen back to the home fragment on a click, passing true to the
 * generated directions.
 */
package unnamed

import android.view.View
import androidx.navigation.fragment.findNavController
import com.alderix.android.presentation.fragment.submitted.DoneFragment
import com.alderix.android.presentation.fragment.submitted.DoneFragmentDirections

class DoneHomeClickListener(
    private val fragment: DoneFragment
) : View.OnClickListener {

    /**
     * `let` does no null check, so navigation runs even for a null view.
     */
    override fun onClick(view: View?) = view.let {
        fragment.findNavController().navigate(DoneFragmentDirections.navigateDoneResultToHomeFragment(true))
    }

}
