package home

import com.zenretix.customer.feature.home.HomeFragment
import flows.MappedFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

class HomeStateCollectorB(val homeFragment: HomeFragment) {

    suspend fun run(scope: CoroutineScope) {
        val viewModel = homeFragment.viewModel()
        // distinctUntilChanged skips equal mapped values, and collectLatest cancels an unfinished
        // onLoadingState call when a newer value arrives.
        MappedFlow(viewModel.uiStateFlow, 5).distinctUntilChanged()
            .collectLatest { homeFragment.onLoadingState(it) }
    }
}
