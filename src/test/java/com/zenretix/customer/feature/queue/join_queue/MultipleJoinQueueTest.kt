/*
 * Checks the several-tickets page reached from the join-queue screen's plus button for outlet O1.
 * The first plus opens MultipleJoinQueueFragment at a quantity of 2, and each further press adds
 * one. The pay label is quantity times the $12 ticket price: 2 x 12 = 24, 3 x 12 = 36. Paying
 * opens SummaryFragment with the same total and a line naming the outlet with the count.
 */
package com.zenretix.customer.feature.queue.join_queue

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.zenretix.customer.R
import com.zenretix.customer.feature.queue.summary.SummaryFragment
import com.zenretix.customer.models.JoinQueuePayload
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AppHost
import start.currentScreen
import start.startSignedIn
import start.tap

/** "+" on the join screen opens the several-tickets page; its count (two at least) prices the summary. */
@RunWith(RobolectricTestRunner::class)
class MultipleJoinQueueTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun severalTicketsArePricedInTheSummary() {
        val activity = host.startSignedIn()
        activity.navController.navigate(R.id.action_join_queue, bundleOf("joinQueuePayload" to JoinQueuePayload("O1", null, null, true, 0.0, emptyList())))
        host.settle()
        // Settles after each tap so that the asserted texts are read after the screen has updated.
        fun click(id: Int) = activity.findViewById<View>(id).tap().also { host.settle() }
        fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

        click(R.id.btnPlus)
        assertTrue(activity.currentScreen() is MultipleJoinQueueFragment)
        assertEquals("Harbour Point #01-10", text(R.id.tvTitle))
        assertEquals("2", text(R.id.tvQuantity))
        assertEquals("Pay $24", text(R.id.btnPay))
        click(R.id.btnPlus)
        assertEquals("3", text(R.id.tvQuantity))
        assertEquals("Pay $36", text(R.id.btnPay))

        click(R.id.btnPay)
        assertTrue(activity.currentScreen() is SummaryFragment)
        assertEquals("$36", text(R.id.tvTotalPrice))
        assertEquals("Harbour Point x 3", text(R.id.tvName))
    }
}
