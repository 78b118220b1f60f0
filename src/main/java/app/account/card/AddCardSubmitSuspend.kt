package app.account.card

import app.error.AppException
import app.result.foldSuspend
import com.zenretix.customer.feature.account.card.add.AddCardViewModel

/**
 * Calls the account repository and folds its result with two handlers bound to the card id.
 */
suspend fun AddCardViewModel.AddCardSubmitSuspend(cardId: String) {

    // Both handlers are built on each call so that each one captures this card id.
    accountRepository.syncNofRegistration().foldSuspend(
        CardDeletedSuccessAltCoroutine(this, cardId, null) as suspend (AppException) -> Unit,
        CardDeletedSuccessThirdCoroutine(this, cardId, null) as suspend (Any?) -> Unit
    )

}
