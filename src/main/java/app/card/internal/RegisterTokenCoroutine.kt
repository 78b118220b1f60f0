/*
 * Saves a token through the account repository, then routes the result to
 * NofRegistrationResultLambda on success or CardRequestResultLambda on error.
 */
package app.card.internal

import app.error.AppException
import app.repository.NofAccountRepository
import app.result.foldSuspend
import com.zenretix.domain.type.models.account.NofRegistrationResult
import com.zenretix.customer.feature.account.card.CardListViewModel

class RegisterTokenCoroutine(
    private val model: CardListViewModel, private val token: String
) {
    suspend fun run() {
        // Set before the suspending save, so observers see true while the save runs. setValue
        // needs the main thread.
        model.cardsLiveData.value = true
        (
            model.accountRepository as NofAccountRepository
        ).saveNofRegistration(
            token = token
        ).foldSuspend(
            onSuccess = NofRegistrationResultLambda(model, null) as suspend (NofRegistrationResult) -> Unit,
            onError = CardRequestResultLambda(model, null) as suspend (AppException) -> Unit,
        )
    }
}
