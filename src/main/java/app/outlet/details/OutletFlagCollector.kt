package app.outlet.details

import collectors.FragmentStateCollector
import com.zenretix.customer.feature.outlets.details.OutletDetailsFragment
import com.zenretix.customer.feature.outlets.details.OutletDetailsViewModel
import flows.SelectorFlow

internal suspend fun collectOutletFlag(fragment: OutletDetailsFragment) {
    fun getViewModel(): OutletDetailsViewModel = fragment.getViewModel()
    // Unlike the state and stylist collectors, this flow skips the extra d7.j_2.w wrapping.
    d7.j_2.o(SelectorFlow((getViewModel()).uiStateFlow, 18), FragmentStateCollector(fragment, 6))
}
