package com.zenretix.customer.feature.queue.stylist

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.ui.callbacks.ConfirmDialog
import com.zenretix.customer.R
import com.zenretix.customer.entry.main.MainActivity
import com.zenretix.customer.models.JoinQueuePayload
import com.zenretix.data.model.response.outlet.stylist.StylistData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AppHost
import start.currentScreen
import start.launchSignedIn
import start.startSignedIn
import start.tap

/** The preferred-stylist add-on leads to the outlet's stylists; one is favourited there, and one on break is confirmed and chosen for the summary. */
@RunWith(RobolectricTestRunner::class)
class ChooseMyStylistTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    private fun click(view: View) = view.tap().also { host.settle() }

    /** From the join screen of Harbour Point, the preferred-stylist add-on and Next lead to its stylists. */
    private fun MainActivity.openStylists() {
        navController.navigate(R.id.action_join_queue, bundleOf("joinQueuePayload" to JoinQueuePayload("O1", null, null, true, 0.0, emptyList())))
        host.settle()
        click(findViewById(R.id.rlStylist))
        click(findViewById(R.id.btnPay))
    }

    @Test
    fun aStylistIsFavouritedAndChosenForTheSummary() {
        val activity = host.startSignedIn().apply { openStylists() }
        assertTrue(activity.currentScreen() is ChooseMyStylistFragment)
        val rows = activity.findViewById<RecyclerView>(R.id.rvStylist)
        assertEquals("Bea", rows.getChildAt(1).findViewById<TextView>(R.id.tvName).text.toString())

        click(rows.getChildAt(1).findViewById(R.id.ivFavourite))
        assertTrue("S2" in host.server.state.users.getValue("U1").favouriteStylists)
        click(rows.getChildAt(1))
        click(activity.findViewById(R.id.btnNext))
        // Bea is on break: she is confirmed first.
        val dialog = activity.currentScreen()!!.childFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single()
        click(dialog.dialog!!.findViewById(R.id.btnPositiveAction))
        val summary = activity.findViewById<RecyclerView>(R.id.rvSummaryPrices)
        val lines = (0 until summary.childCount).map { summary.getChildAt(it).findViewById<TextView>(R.id.tvName).text.toString() }
        assertTrue(lines.toString(), "Stylist: Bea" in lines)
        assertEquals("$15", activity.findViewById<TextView>(R.id.tvTotalPrice).text.toString())
    }

    /** Back from a stay away, a favourite tap reloads the stylists; back from the summary, a second confirm adds no second stylist line. */
    @Test
    fun aStylistIsChosenAgainAfterLeavingAndGoingBack() {
        val controller = host.launchSignedIn()
        val activity = controller.get().apply { openStylists() }
        controller.pause().resume()
        host.settle()
        // A stylist comes on duty while the user is away; a favourite tap reloads the list.
        host.server.state.outlets.getValue("O1").stylists += StylistData("S3", "Cai", null, 0, false, false, "10:00", "19:00")
        val rows = activity.findViewById<RecyclerView>(R.id.rvStylist)
        click(rows.getChildAt(1).findViewById(R.id.ivFavourite))
        assertEquals(3, rows.adapter!!.itemCount)

        click(rows.getChildAt(1))
        repeat(2) {
            click(activity.findViewById(R.id.btnNext))
            val dialog = activity.currentScreen()!!.childFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single()
            click(dialog.dialog!!.findViewById(R.id.btnPositiveAction))
            if (it == 0) activity.onBackPressedDispatcher.onBackPressed().also { host.settle() }
        }
        val summary = activity.findViewById<RecyclerView>(R.id.rvSummaryPrices)
        val lines = (0 until summary.childCount).map { summary.getChildAt(it).findViewById<TextView>(R.id.tvName).text.toString() }
        assertEquals(lines.toString(), 1, lines.count { it == "Stylist: Bea" })
        assertEquals("$15", activity.findViewById<TextView>(R.id.tvTotalPrice).text.toString())
    }
}
