/*
 * Rates a used, rateable ticket T8 through its details screen, then rates it a second time. The
 * test holds the Ticket object that ticketOfU1 put into the server state. The server writes the
 * rating onto that object, so the test can read what was stored directly. The second attempt opens
 * the rate screen by its action with explicit arguments, and must end in an error dialog with the
 * first rating left as it was.
 */
package com.zenretix.customer.feature.tickets.rate

import android.view.View
import android.widget.RatingBar
import androidx.core.os.bundleOf
import app.ui.callbacks.ConfirmDialog
import com.zenretix.customer.R
import start.currentScreen
import com.zenretix.customer.feature.tickets.details.TicketDetailsFragment
import start.startSignedIn
import start.tap
import start.ticketOfU1
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AppHost

/** A visit rated from its ticket's details is stored on the server; a second rating is refused with an error dialog. */
@RunWith(RobolectricTestRunner::class)
class RateTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun ratingIsStoredAndASecondOneRefused() {
        val ticket = host.ticketOfU1("T8", "Used", canRate = true)
        val activity = host.startSignedIn()
        activity.navController.navigate(R.id.ticketDetailsFragment, bundleOf("ticketId" to "T8"))
        host.settle()
        activity.findViewById<View>(R.id.btnRate).tap()
        host.settle()
        assertTrue(activity.currentScreen() is RateFragment)

        // Only the stylist's bar is set; the environment bar is left untouched.
        activity.findViewById<View>(R.id.lyRatingStylist).findViewById<RatingBar>(R.id.ratingBar).rating = 4f
        activity.findViewById<View>(R.id.btnNext).tap()
        host.settle()

        // This fails on the !! if the server stored no rating; 5 for the environment comes from
        // the screen, since the test never sets it.
        assertEquals(4 to 5, ticket.rating!!.let { it.stylistRating to it.environmentRating })
        assertTrue(activity.currentScreen() is TicketDetailsFragment)
        // After the rating is stored, the details screen hides the rate button.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btnRate).visibility)

        // A second rating of the same ticket, as a T017 push opens it.
        activity.navController.navigate(R.id.action_rate, bundleOf("ticketId" to "T8", "outletId" to "O1",
            "stylistName" to "Mei", "outletName" to "Harbour Point", "canJoinLuckyDraw" to false))
        host.settle()
        activity.findViewById<View>(R.id.btnNext).tap()
        host.settle()

        val screen = activity.currentScreen() as RateFragment
        // The error dialog is a child of the rate fragment, looked up by its tag.
        val dialog = screen.childFragmentManager.findFragmentByTag("ErrorDialog") as ConfirmDialog
        assertEquals("This ticket cannot be rated", dialog.message)
        // The refused rating leaves the stored stylist rating at 4.
        assertEquals(4, ticket.rating!!.stylistRating)
    }
}
