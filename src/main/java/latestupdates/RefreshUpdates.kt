package latestupdates

import com.zenretix.customer.feature.outlets.updates.LatestUpdatesViewModel
import kotlinx.coroutines.delay

private suspend fun LatestUpdatesViewModel.refreshUpdates(currentId: String, onLoaded: () -> Unit) {
    delay(1000)
    promotionRepository.getActivePromotions(currentId).foldSuspend(
        onSuccess = { RefreshUpdatesSuccess(it) },
        onFailure = { RefreshUpdatesFailure(it, onLoaded) }
    )
}
