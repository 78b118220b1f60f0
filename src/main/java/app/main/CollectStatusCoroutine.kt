/*
 * Builds a callback flow from the Firebase references through ConnectionStatusProducer and hands
 * each FirebaseMasterData to MasterDataUpdateHandler. collectLatest cancels an unfinished handler
 * when a newer value arrives.
 */
package app.main

import app.status.ConnectionStatusProducer
import com.zenretix.customer.entry.main.MainViewModel
import com.zenretix.domain.type.models.firebase.FirebaseMasterData
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest

suspend fun MainViewModel.collectStatusCoroutine() {
            val source = firebaseRefs
            callbackFlow(ConnectionStatusProducer(source))
                .collectLatest(MasterDataUpdateHandler(this, null) as suspend (FirebaseMasterData) -> Unit)
  }
