/*
 * Refreshes the view model's tickets every ten seconds, starting ten seconds in, until the calling
 * coroutine is cancelled.
 */
package home

import com.zenretix.customer.feature.home.HomeViewModel
import kotlinx.coroutines.delay

class PeriodicRefreshLoop(val viewModel: HomeViewModel) {

    suspend fun periodicRefreshLoop() {
        while (true) {
            delay(10_000)
            viewModel.refreshTickets()
        }
    }

}
