package app.outlet.details

import collectors.FragmentStateCollector
import com.zenretix.customer.feature.outlets.details.OutletDetailsFragment
import com.zenretix.customer.feature.outlets.details.OutletDetailsViewModel
import app.flow.extract.ModelFlow as SelectorFlow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectOutletFlag(fragment: OutletDetailsFragment) {
    fun getViewModel(): OutletDetailsViewModel = fragment.viewModel
    // Unlike the state and stylist collectors, this flow skips the extra distinctUntilChanged wrapping.
    SelectorFlow((getViewModel()).uiStateFlow, 18).collectLatest(FragmentStateCollector(fragment, 6))
}
