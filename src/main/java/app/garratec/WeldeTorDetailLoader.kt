package app.garratec

import account.AccountRemote
import account.LoadByIdCall
import account.PaymentResultCoroutine
import api.client.DispatchersHolder
import com.zenretix.customer.feature.account.weldetor.detail.OutletWeldeTorDetailViewModel
import ext.delay
import network.executeApiCall
import app.repository.NofAccountRepository
import either.Either

class WeldeTorDetailLoader(
    private val viewModel: OutletWeldeTorDetailViewModel,
    private val outletId: String,
) {
    /**
     * Loading is set before the fixed 1000 ms delay. The resulting Either then goes to the error
     * handler or the load handler.
     */
    suspend fun load() {
        viewModel.loading.k(true)
        delay(1000L)
        // Throws ClassCastException unless the repository is a NofAccountRepository.
        val accountRemote = (viewModel.accountRepository as NofAccountRepository).accountRemote as AccountRemote
        val result = executeApiCall(
            LoadByIdCall(accountRemote, outletId, null),
            PaymentResultCoroutine(accountRemote, null, 3),
            DispatchersHolder.dispatcher,
        )
        (result as Either).foldSuspend(
            WeldeTorErrorHandler(viewModel, null),
            WeldeTorLoadHandler(viewModel, null),
        )
    }

}
