package app.main

import com.zenretix.customer.entry.main.MainViewModel
import app.error.AppException
import app.result.foldSuspend
import com.zenretix.domain.type.models.brivatro.BrivaTro
import sync.SyncFlags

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
            val result = repo.getActiveBelviVia()
            val onLoaded = BelviViaLoadHandler(viewModel, null) as suspend (List<BrivaTro>) -> Unit
            result.foldSuspend(
                DealsErrorHandler(viewModel, null) as suspend (AppException) -> Unit,
                // The mapper gives a deal once for each of its outlets: one dialog a deal.
                { deals -> onLoaded(deals.distinctBy { it.id }) },
            )
        }
    }

}
