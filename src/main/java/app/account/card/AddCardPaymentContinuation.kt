/*
 * Sends the stored payment method's id in a load-by-token request and passes the outcome to a
 * failure or a success coroutine on the view model. Returns at once, doing nothing, when
 * paymentMethod is null.
 */
package app.account.card

import account.LoadByTokenCall
import account.LoginFlowCoroutine
import account.PaymentRepository
import app.coroutine.PreferenceStorageImpl
import app.repository.NofAccountRepository
import sync.SyncFlags
import app.error.AppException
import app.network.safeApiCall
import app.result.foldSuspend
import api.client.DispatchersHolder
import com.zenretix.customer.feature.account.card.add.AddCardViewModel

suspend fun AddCardViewModel.addCardPayment() {
    val method = paymentMethod ?: return
    val cardId = method.id
    val nofRepository = accountRepository as NofAccountRepository
    SyncFlags.isSyncing = true
    val preferenceStorageImpl = nofRepository.preferenceStorage as PreferenceStorageImpl
    val nofRegistrationResult = preferenceStorageImpl.getNofRegistrationResult()
    // Any saved NOF registration result is stored back with isDefault cleared before the request;
    // with none saved, preferences are left untouched.
    if (nofRegistrationResult != null) {
        preferenceStorageImpl.setNofRegistrationResult(nofRegistrationResult.copy(isDefault = false))
    }
    val remote = nofRepository.accountRemote as PaymentRepository
    safeApiCall<String>(
        suspend { LoadByTokenCall(remote, cardId)() },
        LoginFlowCoroutine(8, null),
        DispatchersHolder.dispatcher
    ).foldSuspend(
        CardSaveFailureCoroutine(this, null) as suspend (AppException) -> Unit,
        CardUpdatedSuccessCoroutine(this, null) as suspend (String) -> Unit
    )
}
