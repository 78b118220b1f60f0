package app.repository

import app.api.NotificationApi
import app.belvivia.store.ResponseMapper
import app.format.DateFormatter
import app.notification2.StaffRepository
import app.result.data
import app.result.successOrNull
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Notifications through the app's repository against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class NotificationRepositoryImplTest {
    private val backend = Backend()
    private val repository = NotificationRepositoryImpl(
        StaffRepository(backend.retrofit, backend.api<NotificationApi>(), ResponseMapper(DateFormatter())), backend.storage
    )

    @After
    fun stop() = backend.stop()

    @Test
    fun deletedNotificationIsGone() = runBlocking {
        backend.signIn()
        val ids = repository.fetchNotifications().successOrNull()!!.data.map { it.id }
        val left = repository.markAsRead(listOf(ids.first())).successOrNull()!!.data
        assertEquals(ids.drop(1), left.map { it.id })
        assertEquals(ids.drop(1), repository.fetchNotifications().successOrNull()!!.data.map { it.id })
        assertEquals(404, (repository.getNotificationDetails(ids.first()!!).asLeft()!!.value as app.error.ApiException).errorCode)
    }
}
