/*
 * Loads an outlet's WeldeTor into the detail view model. It raises the loading flag, waits one
 * second, and fetches through the account remote. It then routes a failure to WeldeTorErrorHandler
 * and a success to WeldeTorLoadHandler.
 */
package app.garratec

import account.AccountRemote
import app.error.AppException
import app.result.foldSuspend
import com.zenretix.customer.feature.account.weldetor.detail.OutletWeldeTorDetailViewModel
import com.zenretix.domain.type.models.account.WeldeTor
import kotlinx.coroutines.delay
import app.repository.NofAccountRepository

class WeldeTorDetailLoader(
    private val viewModel: OutletWeldeTorDetailViewModel,
    private val outletId: String,
) {
    suspend fun load() {
        viewModel.loading.value = true
        delay(1000L)
        // Both casts throw ClassCastException unless the repository is a NofAccountRepository
        // whose remote is an AccountRemote.
        val accountRemote = (viewModel.accountRepository as NofAccountRepository).accountRemote as AccountRemote
        val result = accountRemote.getWeldeTor(outletId)
        result.foldSuspend(
            WeldeTorErrorHandler(viewModel, null) as suspend (AppException) -> Unit,
            WeldeTorLoadHandler(viewModel, null) as suspend (WeldeTor) -> Unit,
        )
    }

}
