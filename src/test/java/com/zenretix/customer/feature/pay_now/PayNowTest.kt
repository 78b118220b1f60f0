/*
 * Drives the QR payment flow against the server held by AppHost. A token for U1 is saved in
 * preferences before MainActivity is built, a ticket is bought directly through the account
 * repository's remote, and the QR URL it returns is passed to payNowFragment as a navigation
 * argument. The test then pays that QR on the server side and changes the ticket's status itself.
 * It checks that a pause/resume cycle leaves the payment screen for home only once the ticket is
 * queued. The @After hook stops the host after each test.
 */
package com.zenretix.customer.feature.pay_now

import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import app.coroutine.PreferenceStorageImpl
import app.di.ApplicationComponent
import app.repository.NofAccountRepository
import app.result.data
import app.result.successOrNull
import com.zenretix.customer.R
import com.zenretix.customer.entry.main.MainActivity
import com.zenretix.domain.type.models.account.TicketPurchasePayload
import com.zenretix.domain.type.models.auth.result.Token
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.AppHost

/** The PayNow QR from the server's URL, and home once the queued-ticket count grows. */
@RunWith(RobolectricTestRunner::class)
class PayNowTest {
    /**
     * One host per test instance; server is its server, whose state the test both reads and
     * changes directly.
     */
    private val host = AppHost()
    private val server = host.server

    @After
    fun stop() = host.stop()

    @Test
    fun drawsTheQrAndGoesHomeWhenTheTicketIsQueued() {
        val app = RuntimeEnvironment.getApplication()
        val storage = PreferenceStorageImpl(app, "ExampleCustomer")
        storage.mmkv.encode("first_time_launch", true)
        val user = server.state.users.getValue("U1")
        // A server-side session for U1; its access and refresh tokens go into storage as the app's
        // Token before the activity is built. The !! fails the test if the session carries no
        // refresh token.
        val session = server.state.newSession(user)
        storage.saveToken(Token(session.access, session.refresh!!, "", ""))
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        host.settle()
        // Reset after setup and settle; MainActivity holds this count at class level, so it
        // carries over between activities in the same process.
        MainActivity.instanceCount = 0

        // Buying by PayNow gives the QR's URL, and nothing yet: no ticket, no paid transaction.
        val component = (app as GeneratedComponentManager<*>).generatedComponent() as ApplicationComponent
        // successOrNull()!! fails the test unless the purchase succeeded; its data carries the QR
        // url used for navigation below.
        val bought = runBlocking {
            (component.nofAccountRepositoryProvider.get() as NofAccountRepository).accountRemote.purchaseTicket(
                TicketPurchasePayload(outletId = "O1", quantity = 1, paymentType = "FOMO", idempotencyKey = "k1")).successOrNull()!!.data
        }
        assertTrue(server.state.tickets.values.none { it.userId == "U1" } && user.transactions.isEmpty())

        // The QR URL from the purchase, the price text shown as "Total: $12", and isLeaveQueue
        // false.
        activity.navController.navigate(R.id.payNowFragment, bundleOf("qrCodeUrl" to bought.url, "ticketPrice" to "$12", "isLeaveQueue" to false))
        host.settle()
        // The visible screen is the primary navigation fragment of the NavHost, which is itself
        // the activity's primary navigation fragment.
        assertTrue(activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment is PayNowFragment)
        assertNotNull(activity.findViewById<ImageView>(R.id.ivQRCode).drawable)
        assertEquals("Total: $12", activity.findViewById<TextView>(R.id.tvPrice).text.toString())
        // With nothing paid yet, the check that follows resume finds no new queued ticket, so the
        // destination stays payNowFragment.
        controller.pause().resume()
        host.settle()
        assertEquals(R.id.payNowFragment, activity.navController.currentDestination!!.id)

        // Paid (billing is not here: the test pays the QR) makes the ticket; queued (the test queues it),
        // the next check finds one more queued ticket.
        server.state.unpaidQrs.getValue(bought.url)()
        val ticket = server.state.tickets.values.single { it.userId == "U1" }
        assertEquals("Paid", user.transactions.single().status)
        // copy changes only the status and keeps the rest of the ticket data.
        ticket.data = ticket.data.copy(status = "Inqueue")
        // This second resume finds one more queued ticket than before, and the app moves to
        // home_navigation.
        controller.pause().resume()
        host.settle()
        assertEquals(R.id.home_navigation, activity.navController.currentDestination!!.id)
    }
}
