/*
 * Turns each Instabug presentation model into a UI action on the home activity. It can show an
 * activation dialog or Instabug's own screen, or it can call BugReporting.show with 0 for the
 * bug-report model and 1 for the feedback model.
 */
package unnamed

import androidx.lifecycle.Observer

import com.instabug.bug.BugReporting
import com.instabug.library.Instabug
import com.alderix.android.presentation.activity.home.HomeActivity
import com.alderix.android.presentation.activity.home.HomeActivityInstabugOpenListener
import com.alderix.android.presentation.presentationmodel.instabug.ShowInstabugModel
import com.alderix.android.presentation.utils.InstabugEnableDialog

class InstabugModelObserver(@JvmField val activity : HomeActivity) : Observer<ShowInstabugModel> {

    override fun onChanged(model: ShowInstabugModel) {
        when (model) {
            is ShowInstabugModel.ShowActivateDialog           -> {
                // The open listener is built around this model, and the dialog is shown on the
                // activity's fragment manager, tagged with the dialog class's simple name.
                InstabugEnableDialog.newInstance(HomeActivityInstabugOpenListener(model))
                        .show(activity.supportFragmentManager, InstabugEnableDialog::class.simpleName)
            }
            is ShowInstabugModel.ShowSelectionModeList        -> Instabug.show()
            is ShowInstabugModel.ShowBugReport                -> BugReporting.show(0)
            is ShowInstabugModel.ShowFeedback                 -> BugReporting.show(1)
        }
    }

}
