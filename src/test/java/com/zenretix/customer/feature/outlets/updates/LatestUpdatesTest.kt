/*
 * Walks from an outlet's details to its promotions and latest updates, then through an update and
 * a flash deal, after a signed-in start from startSignedIn. Each tap is followed by host.settle()
 * before the destination or any view is read. navigateUp returns to the previous screen between
 * steps.
 */
package com.zenretix.customer.feature.outlets.updates

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zenretix.customer.R
import com.zenretix.customer.feature.home.brivaTro.BrivaTroDialog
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

/** An outlet's latest updates from its details (whose promotions open too); an update opens its details, a flash deal joins the queue. */
@RunWith(RobolectricTestRunner::class)
class LatestUpdatesTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun listsTheOutletsUpdatesAndDealsAndOpensThem() {
        val activity = host.startSignedIn()
        activity.navController.navigate(R.id.action_outlet_details, bundleOf("outletId" to "O1"))
        host.settle()
        // A promotion on the details opens its own details.
        activity.findViewById<RecyclerView>(R.id.rvPromotions).getChildAt(0).tap()
        host.settle()
        assertEquals(R.id.action_promotion_details, activity.navController.currentDestination?.id)
        // Back to the details before opening the full updates list.
        activity.navController.navigateUp()
        host.settle()
        activity.findViewById<View>(R.id.tvSeeAllPromotions).tap()
        host.settle()

        val list = activity.findViewById<RecyclerView>(R.id.rvUpdates)
        assertEquals(listOf("1-for-1 at Harbour Point", "Eastgate is open"),
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvTitle).text.toString() }.sorted())
        list.getChildAt(0).tap()
        host.settle()
        assertEquals(R.id.action_promotion_details, activity.navController.currentDestination?.id)

        // Back to the updates list, whose slider is checked next.
        activity.navController.navigateUp()
        host.settle()
        val slider = activity.findViewById<ViewPager2>(R.id.slider)
        assertEquals(View.VISIBLE, slider.visibility)
        (slider.getChildAt(0) as RecyclerView).getChildAt(0).findViewById<View>(R.id.btnSeeMore).tap()
        host.settle()
        // currentScreen gives the fragment on show, whose child manager holds the dialog under
        // this tag.
        val dialog = activity.currentScreen()!!.childFragmentManager.findFragmentByTag("flash-deal-dialog") as BrivaTroDialog
        assertTrue(dialog.requireView().findViewById<TextView>(R.id.tvFlashSaleInfo).text.contains("Weekday flash deal"))
        dialog.requireView().findViewById<View>(R.id.btnJoinQueue).tap()
        host.settle()
        assertEquals(R.id.action_join_queue, activity.navController.currentDestination?.id)
        // The payload names flash deal F1.
        assertEquals("F1", activity.navController.currentBackStackEntry?.arguments?.getParcelable<JoinQueuePayload>("joinQueuePayload")?.brivaTroId)
    }
}
