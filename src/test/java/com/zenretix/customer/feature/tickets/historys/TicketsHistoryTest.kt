/*
 * Seeds three tickets for U1 on the stub server, with statuses Used, Expired and Unused, then
 * signs in and opens the history screen. It reads each row's date label to check which tickets the
 * list shows and in what order. It then taps one row and checks that the details screen shows that
 * ticket's serial.
 */
package com.zenretix.customer.feature.tickets.historys

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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

/** The tickets history lists the past tickets of GET v1/tickets (not the unused one), and a row opens its details. */
@RunWith(RobolectricTestRunner::class)
class TicketsHistoryTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun listsThePastTicketsAndOpensOne() {
        host.ticketOfU1("T1", "Used")
        host.ticketOfU1("T2", "Expired")
        host.ticketOfU1("T3", "Unused")
        val activity = host.startSignedIn()

        activity.navController.navigate(R.id.ticketsHistoryFragment)
        // Lets the ticket request come back and the rows bind; without it the list may still be
        // empty.
        host.settle()

        assertTrue(activity.currentScreen() is TicketsHistoryFragment)
        val list = activity.findViewById<RecyclerView>(R.id.rvTicketsHistory)
        // Rows come back Expired then Used, the reverse of seeding order, so index 1 is T1.
        assertEquals(listOf("Expired", "Used"),
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvDateLabel).text.toString() })

        list.getChildAt(1).tap()
        host.settle()
        assertTrue(activity.currentScreen() is TicketDetailsFragment)
        // ticketOfU1 gives each ticket the serial "HP-" plus its id, so T1 reads HP-T1.
        assertEquals("Ticket No. HP-T1", activity.findViewById<TextView>(R.id.tvTicketSerialNo).text.toString())
    }
}
