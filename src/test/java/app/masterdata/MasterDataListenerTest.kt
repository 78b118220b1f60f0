package app.masterdata

import android.os.Looper
import com.google.firebase.database.FirebaseDatabase
import com.zenretix.domain.type.models.firebase.FirebaseMasterData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import mapper.LoadingState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/** The maintenance flag of the backend stand-in's master_data/android node reaches MasterDataListener through FirebaseRefs. */
@RunWith(RobolectricTestRunner::class)
class MasterDataListenerTest {
    @Test
    fun maintenanceModeReachesTheMasterDataListener() {
        val server = StubServer().start()
        try {
            System.setProperty(FirebaseDatabase.URL_PROPERTY, server.baseUrl + "db/")
            server.state.firebaseMasterData["maintenance_mode"] = true
            val refs = FirebaseRefs(LoadingState())
            val masterData = callbackFlow<FirebaseMasterData> {
                val listener = refs.masterDataRef.addValueEventListener(MasterDataListener(this, refs))
                awaitClose { refs.masterDataRef.removeEventListener(listener) }
            }
            // The listener is called on the main thread: run its looper until the value arrives.
            val first = CoroutineScope(Dispatchers.IO).async { masterData.first() }
            val deadline = System.currentTimeMillis() + 10_000
            while (!first.isCompleted && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            val data = first.getCompleted()
            assertTrue(data.maintenanceMode)
            assertEquals("Under maintenance", data.maintenanceTitle)
        } finally {
            server.stop()
        }
    }
}
