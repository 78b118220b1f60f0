package latestupdates

import com.zenretix.customer.feature.outlets.updates.LatestUpdatesViewModel

private suspend fun LatestUpdatesViewModel.loadUpdates(currentId: String, onLoaded: () -> Unit) {
    brivaTroRepository.loadBelviVia(currentId).foldSuspend(
        onSuccess = { LoadUpdatesSuccess(it) },
        onFailure = { LoadUpdatesFailure(it, onLoaded) }
    )
}
