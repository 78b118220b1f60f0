package app.account.card

import account.LoadByTokenCall
import account.LoginFlowCoroutine
import account.PaymentRepository
import account.ResponseMapper
import app.coroutine.PreferenceStorageImpl
import app.repository.NofAccountRepository
import sync.SyncFlags
import app.util.PriceFormatter
import com.zenretix.customer.feature.account.card.add.AddCardViewModel

suspend fun AddCardViewModel.addCardPayment() {
    // Without a selected payment method nothing happens, and no flag or storage is touched.
    val method = paymentMethod ?: return
    val cardId = method.id
    val nofRepository = accountRepository as NofAccountRepository
    SyncFlags.isSyncing = true
    val preferenceStorageImpl = nofRepository.preferenceStorage as PreferenceStorageImpl
    val nofRegistrationResult = preferenceStorageImpl.getNofRegistrationResult()
    // A missing stored result is skipped rather than treated as an error. Otherwise it is marked
    // as not default.
    if (nofRegistrationResult != null) {
        preferenceStorageImpl.setNofRegistrationResult(nofRegistrationResult.copy(isDefault = false))
    }
    val remote = nofRepository.accountRemote as PaymentRepository
    PriceFormatter.callApi(
        LoadByTokenCall(remote, cardId, null),
        LoginFlowCoroutine(8, null),
        ResponseMapper.MAPPER_FOUR
    ).foldSuspend(
        CardSaveFailureCoroutine(this, null),
        CardUpdatedSuccessCoroutine(this, null)
    )
}
