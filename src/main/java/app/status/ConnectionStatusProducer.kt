package app.status

import app.masterdata.FirebaseRefs
import app.masterdata.MasterDataListener
import com.zenretix.domain.type.models.firebase.FirebaseMasterData
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Body of the master data flow (maintenance, force update and urgent notices): listens to
 * master_data/android through MasterDataListener until the flow's collector goes away.
 */
class ConnectionStatusProducer(private val refs: FirebaseRefs) :
    suspend (ProducerScope<FirebaseMasterData>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<FirebaseMasterData>) {
        val listener = refs.masterDataRef.addValueEventListener(MasterDataListener(scope, refs))
        scope.awaitClose { refs.masterDataRef.removeEventListener(listener) }
    }
}
