/*
 * Koin factory for SubmissionViewModel; the first two arguments resolve by type, the third by the
 * errorNoInternet qualifier and the fourth by errorUnknown, matching constructor order.
 */
package unnamed

import com.alderix.android.presentation.architectureviewmodel.submission.SubmissionViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object SubmissionViewModelFactory: Function2<Scope, DefinitionParameters, SubmissionViewModel> {
	override fun invoke(p1: Scope, p2: DefinitionParameters): SubmissionViewModel {
		return SubmissionViewModel(
			p1.get(),
			p1.get(),
			p1.get(named("errorNoInternet")),
			p1.get(named("errorUnknown"))
		)
	}
}
