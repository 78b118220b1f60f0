package app.outlet.details

import collectors.FragmentStateCollector
import com.zenretix.customer.feature.outlets.details.OutletDetailsFragment
import com.zenretix.customer.feature.outlets.details.OutletDetailsViewModel
import flows.SelectorFlow

internal suspend fun collectOutletState(fragment: OutletDetailsFragment) {
    fun getViewModel(): OutletDetailsViewModel = fragment.getViewModel()
    // Selector 16 pairs with collector variant 4. The stylist and flag collectors use 17/5 and
    // 18/6.
    d7.j_2.o(d7.j_2.w(SelectorFlow((getViewModel()).uiStateFlow, 16)), FragmentStateCollector(fragment, 4))
}
