package app.account.card

import app.error.AppException
import app.repository.NofAccountRepository
import app.result.foldSuspend
import com.zenretix.customer.feature.account.card.add.AddCardViewModel
import com.zenretix.domain.type.models.account.payment.PaymentMethodPayload

/**
 * Saves a card from its Checkout.com token, never as the default card (as AddCardFragment adds
 * cards), and goes on to its 3-D Secure step; AddCardFragmentCallback does the same from the
 * fragment. AddCardStringCallback calls it with the token.
 */
suspend fun AddCardViewModel.addCard(token: String) {
    if (resultLiveData.value != true) {
        resultLiveData.value = true
    }
    val remote = (accountRepository as NofAccountRepository).accountRemote
    remote.addPaymentMethod(PaymentMethodPayload("checkout", token, false)).foldSuspend(
        CardSaveFailureRetryCoroutine(this, null) as suspend (AppException) -> Unit,
        Card3DSSuccessCoroutine(this, null) as suspend (String) -> Unit
    )
}
