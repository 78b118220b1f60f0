/*
 * Fetches active promotions for an id after a one-second pause, then sends the result to a success
 * or a failure continuation built around the view model.
 */
package latestupdates

import app.error.AppException
import app.result.foldSuspend
import com.zenretix.customer.feature.outlets.updates.LatestUpdatesViewModel
import com.zenretix.domain.type.models.promotion.PromotionOrArticle
import kotlinx.coroutines.delay

internal suspend fun LatestUpdatesViewModel.refreshUpdates(currentId: String, onLoaded: () -> Unit) {
    // The pause suspends rather than blocks, and cancelling the calling coroutine here skips the
    // fetch.
    delay(1000)
    promotionRepository.getActivePromotions(currentId).foldSuspend(
        onSuccess = LatestUpdatesSuccessContinuation(this, null, onLoaded) as suspend (List<PromotionOrArticle>) -> Unit,
        onError = LatestUpdatesFailureContinuation(this, null) as suspend (AppException) -> Unit
    )
}
