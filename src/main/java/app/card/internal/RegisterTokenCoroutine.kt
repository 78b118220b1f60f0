package app.card.internal

import app.repository.NofAccountRepository
import com.zenretix.customer.feature.account.card.CardListViewModel

class RegisterTokenCoroutine(
    private val model: CardListViewModel, private val token: String
) {
    /**
     * Sets cardsLiveData before saving. Success and failure each go to their own handler bound to
     * this model.
     */
    suspend fun run() {
        model.cardsLiveData.value = true
        (
            model.accountRepository as NofAccountRepository
        ).saveNofRegistration(
            nofToken = token
        ).foldSuspend(
            ifSuccess = RefreshUpdatesSuccess(model),
            ifFailure = RefreshUpdatesFailure(model),
        )
    }
}
