package app.main

import android.os.Looper
import android.widget.TextView
import api.client.RetrofitFactory
import app.api.AccountApi
import app.coroutine.PreferenceStorageImpl
import app.di.ApplicationComponent
import app.ui.callbacks.ConfirmDialog
import com.google.firebase.FirebaseApp
import com.google.firebase.database.FirebaseDatabase
import com.zenretix.customer.KCutsApp
import com.zenretix.customer.R
import com.zenretix.customer.entry.main.MainActivity
import com.zenretix.domain.type.models.auth.result.Token
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import retrofit2.Retrofit
import stubs.server.StubServer
import java.util.concurrent.TimeUnit

/** Job 4: a signed-in user whose tokens the backend no longer accepts meets the session-expired dialog. */
@RunWith(RobolectricTestRunner::class)
class SessionExpiredTest {
    private val server = StubServer().start().also {
        RetrofitFactory.baseUrl = it.baseUrl
        System.setProperty(FirebaseDatabase.URL_PROPERTY, it.baseUrl + "db/")
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() = server.stop()

    private fun settle() = repeat(30) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS) }

    @Test
    fun refusedRefreshShowsTheSessionExpiredDialogWhoseButtonSignsOut() {
        val storage = PreferenceStorageImpl(RuntimeEnvironment.getApplication(), "ExampleCustomer")
        storage.mmkv.encode("first_time_launch", true)
        val session = server.state.newSession(server.state.users.values.first())
        storage.saveToken(Token(session.access, session.refresh!!, "", ""))
        server.state.expireAccessTokens()
        server.state.refresh(session.refresh!!) // used elsewhere: this refresh token is spent
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()

        val component = (RuntimeEnvironment.getApplication() as KCutsApp).generatedComponent() as ApplicationComponent
        val accountApi = (component.retrofitProvider.get() as Retrofit).create(AccountApi::class.java)
        assertEquals(401, runBlocking { accountApi.getProfile() }.code())
        settle()

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("ErrorDialog") is ConfirmDialog)
        assertEquals("Error", dialog.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(activity.getString(R.string.error_session_expired), dialog.findViewById<TextView>(R.id.tvMessage).text.toString())
        dialog.findViewById<TextView>(R.id.btnPositiveAction).performClick()
        settle()
        assertNull(storage.getAccessToken())
        assertNull(activity.sessionManager.currentDialog)
    }
}
