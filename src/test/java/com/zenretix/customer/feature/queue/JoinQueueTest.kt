/*
 * Exercises the join-queue screen for a signed-in U1 at outlet O1. The first test buys a ticket
 * through the repository's remote so that one unused ticket exists. It opens the screen with a
 * JoinQueuePayload and checks the address, price, add-on and unused count. It then picks that
 * ticket in the bottom sheet and joins the queue without paying, asserting that the server's queue
 * grew by exactly one. The second test toggles the stylist and express-pass add-ons, checks the
 * running total, and confirms the express pass in a ConfirmDialog before the summary.
 */
package com.zenretix.customer.feature.queue

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import app.coroutine.PreferenceStorageImpl
import app.di.ApplicationComponent
import app.repository.NofAccountRepository
import app.ui.callbacks.ConfirmDialog
import com.zenretix.customer.R
import com.zenretix.customer.entry.main.MainActivity
import com.zenretix.customer.models.JoinQueuePayload
import com.zenretix.domain.type.models.account.TicketPurchasePayload
import com.zenretix.domain.type.models.auth.result.Token
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.AppHost
import start.currentScreen
import start.startSignedIn
import start.tap

/** The join-queue screen shows the outlet's ticket, its add-ons and the user's unused tickets there; an unused ticket chosen in its sheet joins the queue. */
@RunWith(RobolectricTestRunner::class)
class JoinQueueTest {
    private val host = AppHost()
    private val server = host.server

    @After
    fun stop() = host.stop()

    @Test
    fun showsTheOutletTicketAddOnsAndUnusedTickets() {
        val app = RuntimeEnvironment.getApplication()
        val activity = host.startSignedIn()
        // An unused ticket at O1, bought through the app's remote.
        val component = (app as GeneratedComponentManager<*>).generatedComponent() as ApplicationComponent
        val repository = component.nofAccountRepositoryProvider.get() as NofAccountRepository
        // Set before the purchase, which pays by card PM1 through the Checkout payment type.
        host.server.state.cardsCharged = true
        runBlocking {
            repository.refreshProfile()
            repository.accountRemote.purchaseTicket(TicketPurchasePayload(outletId = "O1", quantity = 1, paymentMethodId = "PM1", paymentType = "Checkout", idempotencyKey = "k1"))
        }

        // As the outlet details screen opens it (action_outlet_details_to_join_queue).
        activity.navController.navigate(R.id.action_join_queue, bundleOf("joinQueuePayload" to JoinQueuePayload("O1", null, null, true, 0.0, emptyList())))
        host.settle()

        val fragment = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment
        assertTrue(fragment is JoinQueueFragment)
        // Local helper returning the text of the TextView with the given id in the activity.
        fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
        assertEquals("Harbour Point #01-10", text(R.id.tvTicketAddress))
        // $12 is the base ticket price; the $5 express pass brings it to $17 below.
        assertEquals("Pay $12", text(R.id.btnPay))
        // Add-on prices from the master data; O1 sells the express pass (checkExpressPass).
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.rlSkipQueue).visibility)
        assertEquals("+$5", text(R.id.tvPriceSkipQueue))
        assertEquals("Unused tickets: 1", text(R.id.tvNumberOfTicket))

        // Tapping the express-pass row adds its price: 12 + 5 = 17.
        activity.findViewById<View>(R.id.rlSkipQueue).tap()
        assertEquals("Pay $17", text(R.id.btnPay))

        // The unused tickets open in the sheet (app/join/queue); the one chosen there, with no add-on, joins the
        // queue through the summary, with no payment.
        activity.findViewById<View>(R.id.rlSkipQueue).tap()
        // Cleared so that the sheet opens with nothing preselected; Next therefore starts
        // disabled, as asserted below.
        sync.SyncFlags.selectedTicket = null // no ticket tapped in the Tickets tab: nothing preselected
        activity.findViewById<View>(R.id.clNumberOfTicket).tap()
        host.settle()
        // The sheet is found by its tag in the fragment's own child manager, not the activity's;
        // the !! fails the test if it did not open.
        val sheet = (fragment as JoinQueueFragment).childFragmentManager.findFragmentByTag("join-queue-bottom-sheet")!!.requireView()
        val rows = sheet.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvUnusedTickets)
        assertEquals(1, rows.childCount)
        assertEquals("Queue ticket", rows.getChildAt(0).findViewById<TextView>(R.id.tvTicketType).text.toString())
        assertEquals(false, sheet.findViewById<View>(R.id.btnNext).isEnabled)
        // Selecting the row is what lets Next proceed to the summary.
        rows.getChildAt(0).findViewById<View>(R.id.llUnusedTicketRoot).tap()
        sheet.findViewById<View>(R.id.btnNext).tap()
        host.settle()
        // Read before joining, so the later assertion requires exactly one new queue entry.
        val queueBefore = server.state.outlet("O1").queue.size
        // The first tap on the pay button moves on, and the button then reads "Join queue" because
        // the chosen ticket is already paid; the second tap joins.
        activity.findViewById<View>(R.id.btnPay).tap()
        host.settle()
        assertEquals("Join queue", text(R.id.btnPay))
        activity.findViewById<View>(R.id.btnPay).tap()
        host.settle()
        // single fails if U1 holds more than one ticket at O1, so joining must reuse the bought
        // ticket rather than create one.
        val ticket = server.state.tickets.values.single { it.userId == "U1" && it.data.outletId == "O1" }
        assertEquals("Inqueue", ticket.data.status)
        assertEquals(queueBefore + 1, server.state.outlet("O1").queue.size)
        assertEquals(R.id.home_navigation, activity.navController.currentDestination?.id)
    }

    @Test
    fun addOnsAddUpAndTheConfirmedExpressPassIsASummaryLine() {
        val activity = host.startSignedIn()
        activity.navController.navigate(R.id.action_join_queue, bundleOf("joinQueuePayload" to JoinQueuePayload("O1", null, null, true, 0.0, emptyList())))
        host.settle()
        // Each click settles before the next assertion reads the views.
        fun click(id: Int) = activity.findViewById<View>(id).tap().also { host.settle() }
        fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
        // Stylist plus express pass gives 20, and removing the stylist leaves 17, so the stylist
        // add-on costs 3: 12 + 3 + 5 = 20.
        click(R.id.rlStylist)
        click(R.id.rlSkipQueue)
        assertEquals("Pay $20", text(R.id.btnPay))
        click(R.id.rlStylist)
        assertEquals("Pay $17", text(R.id.btnPay))

        // The express pass is confirmed first (QueueButtonClickListener).
        click(R.id.btnPay)
        // At this point the confirm dialog is the only child fragment of the current screen;
        // single fails otherwise.
        val dialog = activity.currentScreen()!!.childFragmentManager.fragments.single() as ConfirmDialog
        assertEquals("The express pass costs $5 and is strictly non-refundable. Continue?", dialog.message)
        // Confirming leads to the summary: total $17, with the express pass as its second line, at
        // index 1.
        dialog.dialog!!.findViewById<View>(R.id.btnPositiveAction).tap()
        host.settle()
        assertEquals("$17", text(R.id.tvTotalPrice))
        val summary = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvSummaryPrices)
        assertEquals("Express pass (strictly non-refundable)", summary.getChildAt(1).findViewById<TextView>(R.id.tvName).text.toString())
    }
}
