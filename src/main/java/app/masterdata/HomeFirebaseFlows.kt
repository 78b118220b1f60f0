package app.masterdata

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Sends the server time in milliseconds into [scope]: the device clock plus the Realtime
 * Database's .info/serverTimeOffset (0 when absent), once per answer, until the scope closes.
 */
suspend fun FirebaseRefs.observeServerTime(scope: ProducerScope<Long>) {
    val ref = database.getReference(".info/serverTimeOffset")
    val listener = ref.addValueEventListener(object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            scope.trySend(System.currentTimeMillis() + (snapshot.getValue(Long::class.java) ?: 0L))
        }

        override fun onCancelled(error: DatabaseError) {
            error.toException().printStackTrace()
        }
    })
    scope.awaitClose { ref.removeEventListener(listener) }
}

/**
 * Sends whether the flash deal banner is on into [scope]: master_data/android/flash_deal_banner
 * through SnapshotListener (mode 0: one boolean, false when absent), until the scope closes.
 */
suspend fun FirebaseRefs.observeBrivaTroBanner(scope: ProducerScope<Boolean>) {
    val ref = masterDataRef.child("flash_deal_banner")
    val listener = ref.addValueEventListener(SnapshotListener(scope, 0))
    scope.awaitClose { ref.removeEventListener(listener) }
}
