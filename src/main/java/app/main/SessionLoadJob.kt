package app.main

import com.zenretix.customer.entry.main.MainViewModel
import app.belvivia.BelviViaLambda
import deals.FlashDealsRequest
import api.client.DispatchersHolder
import flags.SyncFlags
import app.network.safeApiCall

/**
 * Loads the flash deals once; later runs only show the banner.
 */
class SessionLoadJob(private val viewModel: MainViewModel) {

    suspend fun run() {
        if (SyncFlags.sessionLoaded) {
            viewModel.showTakeoverBanner()
        } else {
            // Set before the request starts, so any later run only shows the banner, even if this
            // load fails.
            SyncFlags.sessionLoaded = true
            val repo = viewModel.brivaTroRepository
            val dataSource = repo.dataSource
            val request = FlashDealsRequest(dataSource, null)
            val dealsLambda = BelviViaLambda(dataSource, null, 0)
            val result = safeApiCall(request, dealsLambda, DispatchersHolder.dispatcher)
            result.foldSuspend(
                DealsErrorHandler(viewModel, null),
                BelviViaLoadHandler(viewModel, null),
            )
        }
    }

}
