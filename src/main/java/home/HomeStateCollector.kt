/*
 * Passes each new non-null unreadNotiLiveData value from uiState to onHomeState. collectLatest
 * cancels an unfinished handler call when a newer value arrives.
 */
package home

import com.zenretix.customer.feature.home.HomeFragment
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

class HomeStateCollector(val homeFragment: HomeFragment) {

    suspend fun run(scope: CoroutineScope) {
        val viewModel = homeFragment.viewModel
        // Null values are dropped, and distinctUntilChanged stops updates to other uiState fields
        // from calling onHomeState again.
        viewModel.uiState.mapNotNull { it.unreadNotiLiveData }.distinctUntilChanged()
            .collectLatest { homeFragment.onHomeState(it) }
    }
}
