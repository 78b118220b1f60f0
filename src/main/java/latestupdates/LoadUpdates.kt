/*
 * Loads the BrivaTro list for an id through the view model's repository and passes the outcome to
 * a success or an error continuation.
 */
package latestupdates

import app.error.AppException
import app.result.foldSuspend
import com.zenretix.customer.feature.outlets.updates.LatestUpdatesViewModel
import com.zenretix.domain.type.models.brivatro.BrivaTro

internal suspend fun LatestUpdatesViewModel.loadUpdates(currentId: String, onLoaded: () -> Unit) {
    // Only the success continuation receives onLoaded; the error continuation gets just the view
    // model.
    brivaTroRepository.loadBelviVia(currentId).foldSuspend(
        onSuccess = LatestUpdatesLoadContinuation(this, null, onLoaded) as suspend (List<BrivaTro>) -> Unit,
        onError = LatestUpdatesErrorContinuation(this, null) as suspend (AppException) -> Unit
    )
}
