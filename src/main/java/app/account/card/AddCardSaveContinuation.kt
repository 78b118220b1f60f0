/*
 * Toggles the isDefault flag of the saved NOF registration result, then issues a clear-defaults
 * request on DispatchersHolder.DEFAULT, passing the outcome to a failure or a success coroutine.
 */
package app.account.card

import account.LoginFlowCoroutine
import account.ClearDefaultsCall
import account.PaymentRepository
import api.client.DispatchersHolder
import app.coroutine.PreferenceStorageImpl
import app.repository.NofAccountRepository
import sync.SyncFlags
import app.error.AppException
import app.network.safeApiCall
import app.result.foldSuspend
import com.zenretix.customer.feature.account.card.add.AddCardViewModel
import com.zenretix.domain.type.models.account.NofRegistrationResult

suspend fun AddCardViewModel.saveNofRegistration() {
    val nofRepository = accountRepository as NofAccountRepository
    SyncFlags.isSyncing = true
    val preferenceStorageImpl = nofRepository.preferenceStorage as PreferenceStorageImpl
    // The !! requires a saved result; with none, this throws NullPointerException before any
    // request is made.
    val nofRegistrationResult: NofRegistrationResult = preferenceStorageImpl.getNofRegistrationResult()!!
    // Flip: a stored true becomes false and a stored false becomes true, and the change is written
    // before the request is made.
    preferenceStorageImpl.setNofRegistrationResult(nofRegistrationResult.copy(isDefault = !nofRegistrationResult.isDefault))
    val remote = nofRepository.accountRemote as PaymentRepository
    safeApiCall<String>(
        suspend { ClearDefaultsCall(remote)() },
        LoginFlowCoroutine(2, null),
        DispatchersHolder.DEFAULT
    ).foldSuspend(
        CardSaveFailureThirdCoroutine(this, null) as suspend (AppException) -> Unit,
        CardUpdatedSuccessAltCoroutine(this, null) as suspend (String) -> Unit
    )
}
