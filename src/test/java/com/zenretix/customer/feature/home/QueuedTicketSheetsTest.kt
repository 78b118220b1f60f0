package com.zenretix.customer.feature.home

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.ui.callbacks.ConfirmDialog
import com.zenretix.customer.R
import com.zenretix.customer.entry.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import start.AppHost
import start.currentScreen
import start.launchSignedIn
import start.tap
import start.ticketOfU1

/** The home ticket card's options: leave-queue, re-queue and the ticket QR. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class QueuedTicketSheetsTest {
    private val host = AppHost()
    private val state = host.server.state

    @After
    fun stop() = host.stop()

    private lateinit var launch: ActivityController<MainActivity>

    /** U1's ticket T1 in Harbour Point's line, and home showing it. */
    private fun homeWithQueuedTicket(): Pair<MainActivity, HomeFragment> {
        state.enqueue(host.ticketOfU1("T1", "Unused"), null)
        val activity = host.launchSignedIn().also { launch = it }.get()
        return activity to activity.currentScreen() as HomeFragment
    }

    private fun HomeFragment.sheet(tag: String): View = (childFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()

    private fun View.click(id: Int) = findViewById<View>(id).tap().also { host.settle(5) }

    /** Home → the ticket's Options → tick → Next → tick → Confirm: the summary's "Pay and leave queue". */
    private fun leaveSummary(activity: MainActivity, home: HomeFragment): TextView {
        activity.findViewById<View>(R.id.rvHome).click(R.id.tvOptions)
        val options = home.sheet("options-bottom-sheet")
        assertEquals("A cancellation fee of $2 applies.", options.findViewById<TextView>(R.id.lbLeaveQueue).text.toString())
        assertFalse(options.findViewById<View>(R.id.btnNext).isEnabled)
        options.click(R.id.flCheckBox)
        options.click(R.id.btnNext)

        val leave = home.sheet("leave-queue-bottom-sheet")
        assertEquals("The ticket can join a queue again until 30 Jan 2100.", leave.findViewById<TextView>(R.id.lbLeaveQ2).text.toString())
        leave.click(R.id.flCheckBox)
        leave.click(R.id.btnConfirm)
        host.settle()
        assertEquals(R.id.action_summary, activity.navController.currentDestination?.id)
        return activity.findViewById<TextView>(R.id.btnPay).also { assertEquals("Pay and leave queue", it.text.toString()) }
    }

    /** Chooses PayNow among the summary's payment methods and pays: the fee's QR page. */
    private fun payByPayNow(activity: MainActivity, pay: TextView) {
        val methods = activity.findViewById<RecyclerView>(R.id.rvPaymentMethods)
        (0 until methods.childCount).map { methods.getChildAt(it) }.first { it.findViewById<View>(R.id.ll_fommpay).visibility == View.VISIBLE }.tap()
        pay.tap()
        host.settle()
        assertEquals(R.id.payNowFragment, activity.navController.currentDestination?.id)
        assertEquals("Total: $2", activity.findViewById<TextView>(R.id.tvPrice).text.toString())
    }

    private fun inLine() = state.outlet("O1").queue.any { it.ticketId == "T1" }

    @Test
    fun leavingByPayNowWaitsForTheFeesQr() {
        val (activity, home) = homeWithQueuedTicket()
        val pay = leaveSummary(activity, home)

        // The default card is chosen until another is: it leaves as "Checkout", and the server declines
        // the charge (billing is not here), so the ticket stays in line and Pay can be tapped again.
        pay.tap()
        host.settle()
        assertEquals("Your card was declined", ShadowToast.getTextOfLatestToast())
        assertTrue(inLine())

        // PayNow: the fee's QR stays on screen, counting down, and nothing is paid, so the ticket stays in line.
        payByPayNow(activity, pay)
        assertTrue(activity.findViewById<TextView>(R.id.tvCount).text.toString().toInt() in 1..300)
        assertTrue(inLine())
        assertEquals("Inqueue", state.tickets.getValue("T1").data.status)
        assertTrue(state.users.getValue("U1").transactions.none { it.type == "LeaveQueue" })

        // Back asks first; Yes goes home, where the ticket is still queued.
        activity.onBackPressedDispatcher.onBackPressed()
        host.settle(5)
        val question = activity.currentScreen()!!.childFragmentManager.fragments.single() as ConfirmDialog
        question.dialog!!.findViewById<View>(R.id.btnPositiveAction).tap()
        host.settle()
        assertEquals(R.id.home_navigation, activity.navController.currentDestination?.id)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tvOptions).visibility)
        assertTrue(inLine())
    }

    @Test
    fun aPaidLeaveFeeTakesTheTicketOutOfLine() {
        val (activity, home) = homeWithQueuedTicket()
        payByPayNow(activity, leaveSummary(activity, home))

        // Paid in the bank's app (billing is not here: the test pays the QR); back in the app, the page's
        // status check finds one queued ticket less and goes home.
        state.unpaidQrs.getValue(activity.currentScreen()!!.requireArguments().getString("qrCodeUrl")!!)()
        launch.pause().resume()
        host.settle()
        assertEquals(R.id.home_navigation, activity.navController.currentDestination?.id)
        assertFalse(inLine())
        assertEquals("Unused", state.tickets.getValue("T1").data.status)
        assertEquals(2.0, state.users.getValue("U1").transactions.single { it.type == "LeaveQueue" }.amount!!, 0.0)
    }

    @Test
    fun reQueuesASkippedTicket() {
        val (activity, home) = homeWithQueuedTicket()
        // Called while away: skipped, waiting to re-queue (-99), as the home tab shows on its next refresh.
        repeat(state.outlet("O1").queue.indexOfFirst { it.ticketId == "T1" } + 1) { state.serveNext("O1", present = false) }
        home.viewModel.refresh()
        host.settle()
        val button = activity.findViewById<View>(R.id.btnReQueue)
        assertEquals(View.VISIBLE, button.visibility)
        button.tap()
        host.settle(5)

        val sheet = home.sheet("requeue-bottom-sheet")
        assertEquals("+$5", sheet.findViewById<TextView>(R.id.tvPrice).text.toString())
        assertFalse(sheet.findViewById<View>(R.id.btnReQueue).isEnabled)
        sheet.click(R.id.flCheckBox)
        sheet.click(R.id.btnReQueue)
        host.settle()
        assertEquals("T1", state.outlet("O1").queue.last().ticketId)
        assertEquals(1, state.tickets.getValue("T1").data.reQueueCount)
    }

    @Test
    fun showsTheTicketQrAndCopiesItsNumber() {
        val (activity, home) = homeWithQueuedTicket()
        activity.findViewById<View>(R.id.rvHome).click(R.id.ivQRCode)
        val dialog = home.sheet("ticket-qr-code-dialog")
        assertNotNull(dialog.findViewById<ImageView>(R.id.ivIcon).drawable)
        val number = dialog.findViewById<TextView>(R.id.tvValue)
        assertEquals("HP-T1", number.text.toString())
        assertTrue(number.performLongClick())
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("HP-T1", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

}
