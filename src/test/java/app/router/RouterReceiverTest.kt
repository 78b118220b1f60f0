/*
 * Starts MainActivity already signed in as U1 by writing a server-issued session into the app's
 * preference store before launch. The test then drives the app from outside: the connectivity
 * callbacks that the app registered are fired to toggle the offline bar, and a T011 data message
 * is handed straight to the messaging service. Server state is changed before the push so that the
 * refresh after it finds the queued ticket. The tall screen qualifier lets home's list lay out
 * more rows.
 */
package app.router

import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import app.coroutine.PreferenceStorageImpl
import com.google.firebase.messaging.RemoteMessage
import com.zenretix.customer.R
import com.zenretix.customer.entry.main.MainActivity
import com.zenretix.customer.services.KcutsFirebaseMessagingService
import com.zenretix.data.model.response.ticket.TicketData
import com.zenretix.domain.type.models.auth.result.Token
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import start.AppHost
import stubs.server.Ticket

/** The offline bar, and the T011 push (queued ticket called): both through RouterReceiver. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class RouterReceiverTest {
    private val host = AppHost()
    private val server = host.server

    @After
    fun stop() = host.stop()

    /**
     * Collects, depth first, the text of every visible TextView. A hidden parent drops its whole
     * subtree, so a GONE layout holding two TextViews adds nothing.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun offlineBarFollowsTheNetworkAndAT011PushRefreshesHomeAndSwitchesToIt() {
        val storage = PreferenceStorageImpl(RuntimeEnvironment.getApplication(), "ExampleCustomer")
        // Marks onboarding as done, so launch lands on home rather than the tutorial.
        storage.mmkv.encode("first_time_launch", true)
        val state = server.state
        val user = state.users.getValue("U1")
        val session = state.newSession(user)
        // The refresh token must be present, or !! fails here.
        storage.saveToken(Token(session.access, session.refresh!!, "", ""))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.settle()

        // Every callback the app registered with ConnectivityManager is fired, so whichever one
        // drives the offline bar is reached.
        val callbacks = shadowOf(activity.getSystemService(ConnectivityManager::class.java)).networkCallbacks
        val network = ShadowNetwork.newInstance(1)
        callbacks.forEach { it.onLost(network) }
        // The bar is checked only after settling, so the visibility change must happen through the
        // callback's follow-up work.
        host.settle(3)
        assertEquals(View.VISIBLE, activity.binding.layoutOffline.visibility)
        callbacks.forEach { it.onAvailable(network) }
        host.settle(3)
        assertEquals(View.GONE, activity.binding.layoutOffline.visibility)

        // On the More tab, U1's ticket is called at Maple Mall and the push comes.
        activity.binding.bottomNavigation.selectedItemId = R.id.action_more
        host.settle(5)
        val outlet = state.outlet("O2")
        // Ticket T9 for U1 at O2 copies the outlet's name and unit number into its data, which are
        // the values the home row shows.
        val ticket = Ticket(user.id, TicketData("T9", null, null, "T-00009", null, "O2", outlet.data.name, outlet.data.unitNo,
            null, 0, state.now(), null, "2099-12-31T00:00:00", false, "Unused", false, false, false, 10.0, null, null, false,
            null, null, null, null))
        state.tickets["T9"] = ticket
        // Queued before the push so the home refresh that the push triggers reads it from the
        // server.
        state.enqueue(ticket, null)
        // The message goes straight to onMessageReceived with code T011 in its data, without
        // Firebase delivery.
        Robolectric.setupService(KcutsFirebaseMessagingService::class.java).onMessageReceived(
            RemoteMessage.Builder("app").addData("title", "It's your turn").addData("body", "Please go to the counter").addData("code", "T011").build()
        )
        host.settle()

        assertEquals(R.id.home_navigation, activity.navController.currentDestination?.id)
        val shown = texts(activity.findViewById(R.id.rvHome))
        // The message lists every shown text when the row is missing.
        assertTrue(shown.toString(), "Maple Mall ${outlet.data.unitNo}" in shown)
    }
}
