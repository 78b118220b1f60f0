package home

import com.zenretix.customer.feature.home.HomeFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import app.flow.extract.ModelFlow

internal suspend fun homeFlowCollectorD(fragment: HomeFragment) {
    // Only changed values reach CuttingAnimationContinuation, and collectLatest cancels work for superseded
    // ones.
    val flow = ModelFlow(fragment.viewModel.homeState, 12).distinctUntilChanged()
    flow.collectLatest(CuttingAnimationContinuation(fragment, null) as suspend (Any?) -> Unit)
}
