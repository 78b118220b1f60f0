/*
 * Drives the app's messaging service in two ways. The first test passes a data intent straight to
 * handleIntent, with no backend involved. It then checks the posted notification, the stored
 * unread status and the static sync flags in Constant. The second test starts MainActivity signed
 * in against the stub server. It hands a new token to the callback the start-up routing uses, then
 * checks both the server's user and the local preference store.
 */
package com.zenretix.customer.services

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.google.firebase.FirebaseApp
import com.zenretix.domain.type.models.notification.NotificationStatus
import constants.Constant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.coroutine.PreferenceStorageImpl
import app.main.MainViewModelCallback
import com.zenretix.customer.entry.main.MainActivity
import com.zenretix.domain.type.models.auth.result.Token
import start.AppHost

/** A push as FCM hands it to the app's messaging service: its code picks what happens. */
@RunWith(RobolectricTestRunner::class)
class KcutsFirebaseMessagingServiceTest {
    @Test
    fun notificationPushIsShownAndMarksUnreadNotifications() {
        // This test builds no AppHost, so it initializes Firebase itself before the service is
        // created.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        val service = Robolectric.buildService(KcutsFirebaseMessagingService::class.java).create().get()

        // The code extra is "T021". The test expects that code to both post a notification and
        // mark home and wallet for syncing.
        service.handleIntent(
            Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("title", "New message")
                .putExtra("body", "You have a new notification")
                .putExtra("code", "T021")
        )

        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val posted = shadowOf(manager).allNotifications
        assertEquals(1, posted.size)
        assertEquals("New message", posted[0].extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("You have a new notification", posted[0].extras.getString(NotificationCompat.EXTRA_TEXT))
        // Both fields of the stored notification status are expected to be true.
        assertEquals(NotificationStatus(true, true), service.preferenceStorage.getNotificationStatus())
        // These flags are static, so their values outlast this test.
        assertTrue(Constant.SyncHome && Constant.SyncWallet)
    }

    @Test
    fun newPushTokenIsUploadedForTheSignedInUser() {
        // Stopped in finally, so the stub server's port is released even when an assertion fails.
        val host = AppHost()
        try {
            val storage = PreferenceStorageImpl(RuntimeEnvironment.getApplication(), "ExampleCustomer")
            // Setting first_time_launch to true skips onboarding, as launchSignedIn does, but here
            // with the first user the server holds rather than U1.
            storage.mmkv.encode("first_time_launch", true)
            val user = host.server.state.users.values.first()
            val session = host.server.state.newSession(user)
            storage.saveToken(Token(session.access, session.refresh!!, "", ""))
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            host.settle()
            // What the FCM token listener of the start-up routing calls with the new token.
            MainViewModelCallback(activity.viewModel, 4)("device-token-1")
            host.settle()
            // The server writes the token onto this same user object, so the test reads it
            // directly.
            assertEquals("device-token-1", user.deviceToken)
            assertEquals("device-token-1", storage.mmkv.decodeString("firebase_token", null))
        } finally {
            host.stop()
        }
    }
}
