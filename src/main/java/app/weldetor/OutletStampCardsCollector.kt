package app.weldetor

import account.PaymentResultCoroutine
import account.PaymentRepository
import account.LoadCardsCall
import app.mapper.ResultMappers
import app.network.safeApiCall
import app.repository.NofAccountRepository
import com.zenretix.customer.feature.account.weldetor.OutletStampCardsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class OutletStampCardsCollector(
    private val model: OutletStampCardsViewModel
) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope) {
        // Waits 1000 ms before the request; cancelling the scope during the wait skips the call.
        delay(1000L)
        val remote = (this.model.accountRepository as NofAccountRepository).accountRemote as PaymentRepository
        val cardsResult = safeApiCall(
            LoadCardsCall(remote, null),
            PaymentResultCoroutine(remote, null, 4),
            ResultMappers.DEFAULT
        )
        // Failure results go to StampCardsFailureHandler and success results to
        // StampCardsSuccessHandler.
        cardsResult.fold(
            StampCardsFailureHandler(this.model, null),
            StampCardsSuccessHandler(this.model, null)
        )
    }
}
