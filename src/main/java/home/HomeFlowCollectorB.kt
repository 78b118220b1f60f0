/*
 * Hands each distinct ModelFlow value of homeState with index 10 to
 * LuckyDrawVisibilityContinuation. collectLatest cancels a running handler when a newer value
 * arrives.
 */
package home

import com.zenretix.customer.feature.home.HomeFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import app.flow.extract.ModelFlow

internal suspend fun homeFlowCollectorB(fragment: HomeFragment) {
    val flow = ModelFlow(fragment.viewModel.homeState, 10).distinctUntilChanged()
    flow.collectLatest(LuckyDrawVisibilityContinuation(fragment, null) as suspend (Any?) -> Unit)
}
