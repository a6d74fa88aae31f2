package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow

/**
 * A read-only view of a state flow, together with the job of the scope that keeps it updated.
 */
class StateFlowJobPair<T>(flow: StateFlow<T>, @JvmField val job: Job?) : StateFlow<T> by flow
