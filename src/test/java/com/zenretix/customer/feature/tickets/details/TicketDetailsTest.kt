/*
 * Opens ticketDetailsFragment for T7, a used ticket of U1 created on the server with canRate set.
 * It checks the fields shown for it: toolbar title, serial number, outlet, status label and price,
 * plus the visible rate button.
 */
package com.zenretix.customer.feature.tickets.details

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.zenretix.customer.R
import start.currentScreen
import start.startSignedIn
import start.ticketOfU1
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AppHost

/** A ticket's details as the stub server holds them (GET v1/tickets/{id}). */
@RunWith(RobolectricTestRunner::class)
class TicketDetailsTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun showsTheServersTicket() {
        // canRate true is what the visible rate button asserted below rests on.
        host.ticketOfU1("T7", "Used", canRate = true)
        val activity = host.startSignedIn()

        activity.navController.navigate(R.id.ticketDetailsFragment, bundleOf("ticketId" to "T7"))
        host.settle()

        assertTrue(activity.currentScreen() is TicketDetailsFragment)
        fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
        assertEquals("Ticket Details", text(R.id.tvToolbarTitle))
        assertEquals("Ticket No. HP-T7", text(R.id.tvTicketSerialNo))
        assertEquals("Harbour Point #01-10", text(R.id.tvTicketName))
        assertEquals("Used", text(R.id.tvDateLabel))
        // $12 is the same ticket price the queue tests see at outlet O1.
        assertEquals("$12", text(R.id.tvTotalPrice))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btnRate).visibility)
    }
}
