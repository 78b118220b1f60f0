package app.main

import android.widget.TextView
import app.api.AccountApi
import app.coroutine.PreferenceStorageImpl
import app.di.ApplicationComponent
import app.ui.callbacks.ConfirmDialog
import com.zenretix.customer.KCutsApp
import com.zenretix.customer.R
import com.zenretix.customer.entry.main.MainActivity
import com.zenretix.domain.type.models.auth.result.Token
import kotlinx.coroutines.runBlocking
import org.junit.After
import start.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import retrofit2.Retrofit
import start.tap

/** A signed-in user whose tokens the backend no longer accepts meets the session-expired dialog. */
@RunWith(RobolectricTestRunner::class)
class SessionExpiredTest {
    private val host = AppHost()
    private val server = host.server

    @After
    fun stop() = host.stop()

    private fun settle() = host.settle()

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
        dialog.findViewById<TextView>(R.id.btnPositiveAction).tap()
        settle()
        assertNull(storage.getAccessToken())
        assertNull(activity.sessionManager.currentDialog)
    }
}
