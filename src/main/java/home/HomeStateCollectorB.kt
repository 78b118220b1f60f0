/*
 * Passes the isLoading flag to onLoadingState only when it changes. collectLatest cancels an
 * unfinished call when a newer value arrives.
 */
package home

import com.zenretix.customer.feature.home.HomeFragment
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

class HomeStateCollectorB(val homeFragment: HomeFragment) {

    suspend fun run(scope: CoroutineScope) {
        val viewModel = homeFragment.viewModel
        // Every uiState update re-emits isLoading, so distinctUntilChanged filters out the
        // repeats.
        viewModel.uiState.map { it.isLoading }.distinctUntilChanged()
            .collectLatest { homeFragment.onLoadingState(it) }
    }
}
