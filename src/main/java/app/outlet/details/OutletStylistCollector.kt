package app.outlet.details

import collectors.FragmentStateCollector
import com.zenretix.customer.feature.outlets.details.OutletDetailsFragment
import com.zenretix.customer.feature.outlets.details.OutletDetailsViewModel
import flows.SelectorFlow

internal suspend fun collectOutletStylist(fragment: OutletDetailsFragment) {
    fun getViewModel(): OutletDetailsViewModel = fragment.getViewModel()
    // Selector 17 pairs with collector variant 5.
    d7.j_2.o(d7.j_2.w(SelectorFlow((getViewModel()).uiStateFlow, 17)), FragmentStateCollector(fragment, 5))
}
