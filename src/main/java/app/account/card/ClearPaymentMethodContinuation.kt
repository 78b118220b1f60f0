/*
 * Deletes the view model's current payment method through the payment API by its id and passes the
 * outcome to a failure or a success coroutine.
 */
package app.account.card

import account.LoginFlowCoroutine
import account.PaymentRepository
import account.DeletePaymentMethodCall
import app.repository.NofAccountRepository
import sync.SyncFlags
import app.error.AppException
import app.network.safeApiCall
import app.result.foldSuspend
import api.client.DispatchersHolder
import com.zenretix.customer.feature.account.card.add.AddCardViewModel

suspend fun AddCardViewModel.clearPaymentMethod() {
    // With no payment method, the function returns before resultLiveData is set to true, so
    // observers see no change and no request is sent.
    val method = paymentMethod ?: return
    val cardId = method.id
    resultLiveData.value = true
    val nofAccountRepository = accountRepository as NofAccountRepository
    SyncFlags.isSyncing = true
    val remote = nofAccountRepository.accountRemote as PaymentRepository
    safeApiCall<String>(
        suspend { DeletePaymentMethodCall(remote, cardId)() },
        LoginFlowCoroutine(3, null),
        DispatchersHolder.dispatcher
    ).foldSuspend(
        CardSaveFailureAltCoroutine(this, null) as suspend (AppException) -> Unit,
        CardDeletedSuccessCoroutine(this, null) as suspend (String) -> Unit
    )
}
