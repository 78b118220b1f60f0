/*
 * Collects the outlets view model's state, passed through ModelFlow with 21 and
 * distinctUntilChanged, into a LoadingStateCollector. The collection restarts whenever the host's
 * view lifecycle reaches the given state and is cancelled when it drops below that state.
 */
package app.outlets2

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest as collectInto
import app.flow.extract.ModelFlow
import kotlinx.coroutines.flow.distinctUntilChanged as toFlow
import com.zenretix.customer.feature.outlets.nearby.NearbyOutletsFragment

class OutletsFlowLauncher(
    private val hostFragment: Fragment,
    private val lifecycleOwner: Lifecycle.State,
    private val outletsFragment: NearbyOutletsFragment
) {
    suspend fun launch() {
        // viewLifecycleOwner throws when the host has no view, so call launch only while one
        // exists.
        val lifecycle = hostFragment.viewLifecycleOwner.lifecycle
        lifecycle.repeatOnLifecycle(lifecycleOwner) {
            val modelFlow = ModelFlow(outletsFragment.viewModel.outletsStateFlow, 21).toFlow()
            modelFlow.collectInto(LoadingStateCollector(outletsFragment, null) as suspend (Any?) -> Unit)
        }
    }
}
