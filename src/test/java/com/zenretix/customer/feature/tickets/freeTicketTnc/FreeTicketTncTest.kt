/*
 * Opens the free-ticket terms sheet through its global action with a TicketParcel and checks the
 * texts it shows. The sheet is found among the child fragments of the NavHost fragment, not as the
 * current destination.
 */
package com.zenretix.customer.feature.tickets.freeTicketTnc

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.zenretix.customer.R
import start.startSignedIn
import com.zenretix.customer.models.TicketParcel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AppHost

/** A free ticket's terms open in their bottom sheet (global_action_to_freeTicketTncBottomSheet). */
@RunWith(RobolectricTestRunner::class)
class FreeTicketTncTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun showsTheFreeTicketsTerms() {
        val activity = host.startSignedIn()
        // The parcel's fields are positional; the outlet name and unit become one title, and the
        // terms text is shown as given.
        val parcel = TicketParcel("T9", "Harbour Point", "#01-10", "2099-12-31", null, false, true, "Weekdays only.", "", null, true)

        activity.navController.navigate(R.id.global_action_to_freeTicketTncBottomSheet, bundleOf("ticketParcel" to parcel))
        host.settle()

        val sheet = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .filterIsInstance<FreeTicketTncBottomSheet>().single().requireView()
        fun text(id: Int) = sheet.findViewById<TextView>(id).text.toString()
        assertEquals("Harbour Point #01-10", text(R.id.tvTicketName))
        // The parcel carries no blackout periods, so the field shows "-".
        assertEquals("-", text(R.id.tvBlackOutPeriods))
        assertEquals("Weekdays only.", text(R.id.tvTnc))
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.tvFree).visibility)
    }
}
