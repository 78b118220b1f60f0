/*
 * Collects one slice of the view model's UI state, selected by SelectorFlow key 16. Each distinct
 * value goes to the fragment's FragmentStateCollector variant 4.
 */
package app.outlet.details

import collectors.FragmentStateCollector
import com.zenretix.customer.feature.outlets.details.OutletDetailsFragment
import com.zenretix.customer.feature.outlets.details.OutletDetailsViewModel
import app.flow.extract.ModelFlow as SelectorFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun collectOutletState(fragment: OutletDetailsFragment) {
    fun getViewModel(): OutletDetailsViewModel = fragment.viewModel
    // distinctUntilChanged skips equal consecutive values. collectLatest cancels a still-running
    // handler when a newer value arrives.
    SelectorFlow((getViewModel()).uiStateFlow, 16).distinctUntilChanged().collectLatest(FragmentStateCollector(fragment, 4))
}
