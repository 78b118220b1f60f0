/*
 * Collects one slice of the view model's UI state, selected by SelectorFlow key 17. Each distinct
 * value goes to the fragment's FragmentStateCollector variant 5.
 */
package app.outlet.details

import collectors.FragmentStateCollector
import com.zenretix.customer.feature.outlets.details.OutletDetailsFragment
import com.zenretix.customer.feature.outlets.details.OutletDetailsViewModel
import app.flow.extract.ModelFlow as SelectorFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun collectOutletStylist(fragment: OutletDetailsFragment) {
    fun getViewModel(): OutletDetailsViewModel = fragment.viewModel
    // Equal consecutive values are dropped. A newer value cancels the handler still running for
    // the previous one.
    SelectorFlow((getViewModel()).uiStateFlow, 17).distinctUntilChanged().collectLatest(FragmentStateCollector(fragment, 5))
}
