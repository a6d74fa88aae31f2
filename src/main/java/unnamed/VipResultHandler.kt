/*
 * Receives an Either of Failure or Unit and then sets the view model's closeView to Unit, so the
 * view is closed whether the call failed or succeeded.
 */
package unnamed

import arrow.Kind
import arrow.core.ForEither
import arrow.core.fix
import com.alderix.android.data.exception.Failure
import com.alderix.android.presentation.architectureviewmodel.vip.VipViewModel

class VipResultHandler(private val viewModel: VipViewModel): Function1<Kind<Kind<ForEither, Failure>, Unit>, Unit> {

    override fun invoke(p1: Kind<Kind<ForEither, Failure>, Unit>) {

        p1.fix().fold(
            { },
            { }
        )

        viewModel.closeView.value = Unit
    }

}
