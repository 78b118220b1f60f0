/*
 * Hands each distinct ModelFlow value of homeState with index 11 to ProfileUpdateContinuation.
 * collectLatest cancels a running handler when a newer value arrives.
 */
package home

import com.zenretix.customer.feature.home.HomeFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import app.flow.extract.ModelFlow

internal suspend fun outletFlowCollectorA(fragment: HomeFragment) {
    val flow = ModelFlow(fragment.viewModel.homeState, 11).distinctUntilChanged()
    flow.collectLatest(ProfileUpdateContinuation(fragment, null) as suspend (Any?) -> Unit)
}
