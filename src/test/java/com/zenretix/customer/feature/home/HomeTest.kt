/*
 * Robolectric test of signed-in user U1's home tab. It first checks what the home list shows with
 * no ticket in a queue, then clicks the email banner's resend link. It then puts a ticket for U1
 * into outlet O2's queue in the stub state and refreshes the home view model, so the same list now
 * shows the queued ticket. texts() reads only the visible TextViews under a view, so the checks
 * see what the user would see. The tall screen qualifier gives the RecyclerView room to lay out
 * more rows as children.
 */
package com.zenretix.customer.feature.home

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.coroutine.PreferenceStorageImpl
import com.zenretix.customer.R
import com.zenretix.customer.entry.main.MainActivity
import com.zenretix.data.model.response.ticket.TicketData
import com.zenretix.domain.type.models.auth.result.Token
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.AppHost
import stubs.server.Ticket

/** A signed-in user's home tab, as the stub server has it, and the email banner's resend. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class HomeTest {
    /**
     * Each test instance has its own host, so any changes to the stub state stay within this test.
     */
    private val host = AppHost()
    private val server = host.server

    @After
    fun stop() = host.stop()

    /**
     * This walks the view tree depth-first. A view that is not VISIBLE contributes nothing,
     * including its whole subtree. A TextView, including a Button, contributes its text. A
     * ViewGroup contributes its children's texts in child order. For example, a visible row
     * holding a title TextView and a GONE subtitle yields just the title.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun showsProfileOutletsPromotionsAndBellThenAQueuedTicket() {
        val storage = PreferenceStorageImpl(RuntimeEnvironment.getApplication(), "ExampleCustomer")
        storage.mmkv.encode("first_time_launch", true)
        val state = server.state
        val user = state.users.getValue("U1")
        // The profile is made unverified before the session is created, so the home tab shows the
        // email banner.
        user.profile = user.profile.copy(isVerified = false)
        val session = state.newSession(user)
        storage.saveToken(Token(session.access, session.refresh!!, "", ""))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.settle()

        val home = activity.findViewById<View>(R.id.rvHome)
        var shown = texts(home)
        // The message argument prints every collected text when an assertion fails.
        assertTrue(shown.toString(), "Hi Ann Tan" in shown)
        // No ticket in a queue: favourites (O1), the outlets near by and the promotions.
        assertTrue(shown.toString(), "Favourites" in shown && "Harbour Point" in shown)
        assertTrue(shown.toString(), "Maple Mall" in shown && "Eastgate" in shown)
        assertTrue(shown.toString(), "1-for-1 at Harbour Point" in shown)
        // N1 is unread.
        val bell = home.findViewById<ImageView>(R.id.ivNoti)
        // createdFromResId on the drawable's shadow identifies which resource the bell image was
        // loaded from.
        assertEquals(R.drawable.ic_noti_unread_white, shadowOf(bell.drawable).createdFromResId)
        // The email is not verified yet: the banner's "Resend the email" asks the server for another.
        val resend = home.findViewById<TextView>(R.id.tvResendTheEmail)
        (resend.text as Spanned).getSpans(0, resend.text.length, ClickableSpan::class.java).single().onClick(resend)
        host.settle()
        // The click is checked through the server's own counter of verification emails sent.
        assertEquals(1, user.verificationEmailsSent)

        // A ticket of U1's joins Maple Mall's queue; the next refresh shows it in place of the outlets.
        val outlet = state.outlet("O2")
        // The ticket data is built positionally, with id T9 and outlet O2, and the outlet's name
        // and unit number are copied from the stub state.
        val ticket = Ticket(user.id, TicketData("T9", null, null, "T-00009", null, "O2", outlet.data.name, outlet.data.unitNo,
            null, 0, state.now(), null, "2099-12-31T00:00:00", false, "Unused", false, false, false, 10.0, null, null, false,
            null, null, null, null))
        // The ticket is stored in the state's tickets map before it is enqueued.
        state.tickets["T9"] = ticket
        state.enqueue(ticket, null)
        // The cast fails if home is not the current screen.
        val fragment = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as HomeFragment
        // refresh() is called directly so the home view model fetches again without waiting for
        // any other trigger.
        fragment.viewModel.refresh()
        host.settle()

        shown = texts(home)
        assertTrue(shown.toString(), "Maple Mall ${outlet.data.unitNo}" in shown)
        // The expected number comes from the state's own view of the ticket, not from a fixed
        // string.
        assertTrue(shown.toString(), state.view(ticket).ticketDisplayNumber in shown)
        // Once a ticket is queued, the favourites section is no longer shown, while the promotions
        // still are.
        assertFalse(shown.toString(), "Favourites" in shown)
        assertTrue(shown.toString(), "1-for-1 at Harbour Point" in shown)
    }
}
