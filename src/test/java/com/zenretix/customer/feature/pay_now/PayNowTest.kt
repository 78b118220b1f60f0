package com.zenretix.customer.feature.pay_now

import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import app.coroutine.PreferenceStorageImpl
import app.di.ApplicationComponent
import app.repository.NofAccountRepository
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

/** Job 22: the PayNow QR from the server's URL, and home once the queued-ticket count grows. */
@RunWith(RobolectricTestRunner::class)
class PayNowTest {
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
        val session = server.state.newSession(user)
        storage.saveToken(Token(session.access, session.refresh!!, "", ""))
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        host.settle()
        MainActivity.instanceCount = 0

        activity.navController.navigate(R.id.payNowFragment, bundleOf("qrCodeUrl" to "https://paynow.example.test/qr/1", "ticketPrice" to "12", "isLeaveQueue" to false))
        host.settle()
        assertTrue(activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment is PayNowFragment)
        assertNotNull(activity.findViewById<ImageView>(R.id.ivQRCode).drawable)
        assertEquals("Total: $12", activity.findViewById<TextView>(R.id.tvPrice).text.toString())
        assertEquals(R.id.payNowFragment, activity.navController.currentDestination!!.id)

        // Paid (billing is not here: the test queues the ticket itself); the next check finds one more queued ticket.
        val component = (app as GeneratedComponentManager<*>).generatedComponent() as ApplicationComponent
        host.server.state.cardsCharged = true
        runBlocking {
            (component.nofAccountRepositoryProvider.get() as NofAccountRepository).accountRemote.purchaseTicket(
                TicketPurchasePayload(outletId = "O1", quantity = 1, paymentMethodId = "PM1", paymentType = "Checkout", idempotencyKey = "k1"))
        }
        val ticket = server.state.tickets.values.single { it.userId == "U1" }
        ticket.data = ticket.data.copy(status = "Inqueue")
        controller.pause().resume()
        host.settle()
        assertEquals(R.id.home_navigation, activity.navController.currentDestination!!.id)
    }
}
