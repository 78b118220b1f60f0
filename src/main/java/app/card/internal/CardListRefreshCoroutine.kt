package app.card.internal

import app.error.AppException
import app.repository.NofAccountRepository
import app.result.foldSuspend
import com.zenretix.domain.type.models.account.result.PaymentMethod
import com.zenretix.customer.feature.account.card.CardListViewModel
import kotlinx.coroutines.delay

class CardListRefreshCoroutine(
    private val model: CardListViewModel, private val forceRefresh: Boolean
) {
    suspend fun run() {
        /*
        when not forcing a refresh and we have the data available, re-use the cached value.

        otherwise, try loading a new PM list
         */
        if (model.cardList.isNotEmpty() && forceRefresh.not())
            model.emit(PaymentMethodsState(model.cardList))
        else {
            // Set before the one-second wait, so observers see it for the whole load.
            model.cardsLiveData.value = true
            //wait a moment before loading
            delay(timeMillis = 1_000)
            (
                model.accountRepository as NofAccountRepository
            ).loadPaymentMethods(
                nets = true, fomo = false
            ).foldSuspend(
                onSuccess = PaymentMethodsCollector(model, null) as suspend (List<PaymentMethod>) -> Unit,
                onError = CardRequestLambda(model, null) as suspend (AppException) -> Unit,
            )
        }
    }
}
