/*
 * A suspend block run in a coroutine scope that waits one second, then fetches stamp cards through
 * the account repository's remote and hands the result to the view model through the error or
 * success action.
 */
package app.weldetor

import app.error.AppException
import app.result.foldSuspend
import com.zenretix.domain.type.models.account.WeldeTor
import app.repository.NofAccountRepository
import com.zenretix.customer.feature.account.weldetor.OutletStampCardsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class OutletStampCardsCollector(
    private val model: OutletStampCardsViewModel
) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000L)
        // Throws ClassCastException unless the repository is a NofAccountRepository.
        val remote = (this.model.accountRepository as NofAccountRepository).accountRemote
        val cardsResult = remote.getStampCards()
        // Failure results go to FetchOutletStampCardsErrorAction and success results to
        // FetchOutletStampCardsAction.
        cardsResult.foldSuspend(
            FetchOutletStampCardsErrorAction(this.model, null) as suspend (AppException) -> Unit,
            FetchOutletStampCardsAction(this.model, null) as suspend (List<WeldeTor>) -> Unit
        )
    }
}
