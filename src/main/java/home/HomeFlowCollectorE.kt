package home

import com.zenretix.customer.feature.home.HomeFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import app.flow.extract.ModelFlow

internal suspend fun homeFlowCollectorE(fragment: HomeFragment) {
    // Only changed values reach CoverPhotoContinuation, and collectLatest cancels work for
    // superseded ones.
    val flow = ModelFlow(fragment.viewModel.homeState, 13).distinctUntilChanged()
    flow.collectLatest(CoverPhotoContinuation(fragment, null) as suspend (Any?) -> Unit)
}
