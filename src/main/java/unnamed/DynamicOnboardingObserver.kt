package unnamed

import androidx.lifecycle.Observer
import com.alderix.android.presentation.fragment.dynamiconboarding.DynamicOnboardingFragment
import com.alderix.android.presentation.recyclerview.adapter.DynamicOnboardingAdapter

class DynamicOnboardingObserver(val fragment: DynamicOnboardingFragment) : Observer<List<*>> {
    /**
     * Replaces the adapter's renderables with each emitted list. The adapter must be a
     * DynamicOnboardingAdapter.
     */
    override fun onChanged(it: List<*>) = (fragment.adapter.value as DynamicOnboardingAdapter).setRenderables(it)
}
