/*
 * Checks taps on rows in the Tickets tab and how a recycled row is rebound. tapTicket switches the
 * bottom navigation to tickets, finds the adapter position of the ticket with the given id, and
 * taps that row. The first test queues two of U1's three tickets. A queued ticket must open home
 * with only its own display number visible, and the unused one must open outlet details for O1.
 * The second test binds one holder to a used ticket and then back to the unused one.
 */
package com.zenretix.customer.feature.tickets

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.tickets.ui.TicketViewHolder
import app.tickets.ui.TicketsAdapter
import com.zenretix.customer.R
import com.zenretix.customer.entry.main.MainActivity
import com.zenretix.domain.type.models.ticket.Ticket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.AppHost
import start.startSignedIn
import start.tap
import start.ticketOfU1

/** On the Tickets tab a queued ticket opens home with it expanded ("expend_ticket"), an unused one its outlet. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class TicketsRowTapsTest {
    private val host = AppHost()
    private val state = host.server.state

    @After
    fun stop() = host.stop()

    private fun MainActivity.tapTicket(id: String) {
        binding.bottomNavigation.selectedItemId = R.id.action_tickets
        host.settle()
        val list = findViewById<RecyclerView>(R.id.rvTickets)
        // The position comes from the adapter's current list, not from the rows on screen.
        val position = (list.adapter as TicketsAdapter).currentList.indexOfFirst { (it as Ticket).id == id }
        list.findViewHolderForAdapterPosition(position)!!.itemView.tap()
        host.settle()
    }

    /**
     * Collects the texts of visible TextViews by walking down ViewGroups; a hidden view drops its
     * whole subtree, so collapsed content is left out.
     */
    private fun View.shownTexts(): List<String> = when {
        visibility != View.VISIBLE -> emptyList()
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).shownTexts() }
        else -> emptyList()
    }

    @Test
    fun queuedTicketOpensHomeExpandedAndUnusedOneItsOutlet() {
        // T1 and T2 are enqueued in that order; T3 stays unused.
        val first = host.ticketOfU1("T1", "Unused").also { state.enqueue(it, null) }
        val second = host.ticketOfU1("T2", "Unused").also { state.enqueue(it, null) }
        host.ticketOfU1("T3", "Unused")
        val activity = host.startSignedIn()

        activity.tapTicket("T2")
        assertEquals(R.id.home_navigation, activity.navController.currentDestination?.id)
        val shown = activity.findViewById<View>(R.id.rvHome).shownTexts()
        // After tapping T2, home shows T2's display number and not T1's: true for second, false
        // for first.
        assertEquals(listOf(true, false), listOf(second, first).map { it.data.ticketDisplayNumber in shown })

        activity.tapTicket("T3")
        assertEquals(R.id.action_outlet_details, activity.navController.currentDestination?.id)
        assertEquals("O1", activity.navController.currentBackStackEntry!!.arguments!!.getString("outletId"))
    }

    @Test
    fun aRowRecycledFromAFinishedTicketLosesItsUsedLook() {
        host.ticketOfU1("T1", "Unused")
        val activity = host.startSignedIn()
        activity.binding.bottomNavigation.selectedItemId = R.id.action_tickets
        host.settle()
        val list = activity.findViewById<RecyclerView>(R.id.rvTickets)
        val adapter = list.adapter as TicketsAdapter
        val row = list.findViewHolderForAdapterPosition(0) as TicketViewHolder
        val unused = adapter.currentList.single() as Ticket
        // T0 is a copy of the unused ticket with status Used, placed at position 1.
        adapter.submitList(listOf(unused, unused.copy(id = "T0", status = "Used")))
        host.settle()

        // The row goes to the used ticket and back, as scrolling hands rows on.
        adapter.onBindViewHolder(row, 1)
        adapter.onBindViewHolder(row, 0)
        assertNull(row.binding.icon.background)
        assertEquals("", row.binding.tvDateLabel.text.toString())
    }
}
