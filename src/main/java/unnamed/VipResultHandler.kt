package unnamed

import arrow.core.Either
import com.alderix.android.data.exception.Failure
import com.alderix.android.presentation.architectureviewmodel.vip.VipViewModel

class VipResultHandler(private val viewModel: VipViewModel): Function1<Either<Failure, Unit>, Unit> {

    override fun invoke(p1: Either<Failure, Unit>) {

        p1.fold(
            { },
            { }
        )

        // The view closes on both failure and success; the result is not inspected.
        viewModel.closeView.value = Unit
    }

}
