package app.account.card

import account.LoginFlowCoroutine
import account.PaymentRepository
import account.ResponseMapper
import account.TokenStringCoroutine
import app.repository.NofAccountRepository
import sync.SyncFlags
import app.util.PriceFormatter
import com.zenretix.customer.feature.account.card.add.AddCardViewModel

suspend fun AddCardViewModel.clearPaymentMethod() {
    // Returns before touching resultLiveData or the sync flag when no payment method is selected.
    val method = paymentMethod ?: return
    val cardId = method.id
    // Raised before the delete request starts, so observers see it while the call runs.
    resultLiveData.value = true
    val nofAccountRepository = accountRepository as NofAccountRepository
    SyncFlags.isSyncing = true
    val remote = nofAccountRepository.accountRemote as PaymentRepository
    PriceFormatter.callApi(
        TokenStringCoroutine(remote, cardId, null),
        LoginFlowCoroutine(3, null),
        ResponseMapper.MAPPER_ONE
    ).foldSuspend(
        CardSaveFailureAltCoroutine(this, null),
        CardDeletedSuccessCoroutine(this, null)
    )
}
