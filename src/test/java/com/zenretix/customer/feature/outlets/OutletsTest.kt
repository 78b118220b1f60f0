/*
 * Covers the Outlets tab's two pages, a nearby list and a region list, each with search. It runs
 * once signed in and once signed out after a shared-outlet deep link. Both tests end in
 * outletsTabListsAndNarrows, which selects the tab, finds the current ViewPager2 page through the
 * pager's inner RecyclerView and reads outlet names from the laid-out rows. The tall screen
 * qualifiers give the lists room to lay out every row that the childCount-based checks count.
 */
package com.zenretix.customer.feature.outlets

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.coroutine.PreferenceStorageImpl
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenretix.customer.R
import com.zenretix.customer.entry.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import start.AppHost
import start.startSignedIn
import start.tap
import stubs.server.Entry

/** The Outlets tab lists the server's outlets nearby and by region, and search narrows them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class OutletsTest {
    private val host = AppHost()
    private val server = host.server

    @After
    fun stop() = host.stop()

    @Test
    fun bothTabsListTheOutletsAndSearchNarrowsThem() = outletsTabListsAndNarrows(host.startSignedIn())

    /** Signed out: a shared outlet with its queue and stylists, joining refused by the server, home's outlets and promotions, the Outlets tab. */
    @Test
    fun signedOutTheOutletsPromotionsAndASharedOutletShow() {
        // Only the onboarding flag is set and no token is saved, so the app starts signed out.
        PreferenceStorageImpl(RuntimeEnvironment.getApplication(), "ExampleCustomer").mmkv.encode("first_time_launch", true)
        // One anonymous entry in O2's queue, which the details show as 1 in queue.
        server.state.outlet("O2").queue += Entry(null, false, null)
        // The dollar sign is escaped so the link carries a literal $canonical_identifier parameter
        // rather than a Kotlin string template.
        val link = Uri.parse("kcuts://open?\$canonical_identifier=outlet_sharing&outlet_id=O2")
        // The link is the launch intent, so O2's details are on show right after start.
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
        host.settle()
        assertEquals(listOf("Maple Mall", "1 in queue"), listOf(R.id.tvOutletName, R.id.tvCount).map { activity.findViewById<TextView>(it).text.toString() })
        assertEquals(listOf("Chen", "0 in queue"), texts(activity.findViewById<RecyclerView>(R.id.rvStylistsInQueue)))

        // Joining: the join screen opens, and the user's unused tickets there need a token: the server asks for a log-in.
        activity.findViewById<View>(R.id.btnJoinTheQueue).tap()
        host.settle()
        assertEquals(R.id.action_join_queue, activity.navController.currentDestination?.id)
        // The latest dialog Robolectric saw shown carries the log-in prompt.
        assertEquals("Please log in to continue", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvMessage).text.toString())

        // Pops back to the home graph without removing it, since inclusive is false, so home's
        // list is on show again.
        activity.navController.popBackStack(R.id.home_navigation, false)
        host.settle()
        val home = texts(activity.findViewById(R.id.rvHome))
        // containsAll, since the home list holds other texts too; the full list is the failure
        // message.
        assertTrue(home.toString(), home.containsAll(listOf("Harbour Point", "Maple Mall", "Eastgate", "1-for-1 at Harbour Point")))
        outletsTabListsAndNarrows(activity)
    }

    /**
     * Depth first, a view that is not VISIBLE drops its whole subtree, and only TextViews
     * contribute text, so images and other leaves add nothing.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun outletsTabListsAndNarrows(activity: MainActivity) {
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.action_outlets
        host.settle()

        val pager = activity.findViewById<ViewPager2>(R.id.vpOutlets)
        // A ViewPager2's child 0 is its internal RecyclerView; the page is the holder at
        // currentItem, and the !! fails if that page is not bound.
        fun page() = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
        fun names() = page().findViewById<RecyclerView>(R.id.rvOutlets).let { list ->
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvTitle).text.toString() }
        }
        // A set, because the order on the first page is not asserted.
        assertEquals(setOf("Harbour Point", "Maple Mall", "Eastgate"), names().toSet())

        // Lowercase maple still matches Maple Mall.
        page().findViewById<EditText>(R.id.etSearch).setText("maple")
        host.settle()
        assertEquals(listOf("Maple Mall"), names())

        // Regions: the first region (Central) is chosen; East lists Eastgate alone.
        pager.currentItem = 1
        host.settle()
        // Page 1 starts already filtered to one region, which is why Eastgate is absent here.
        assertEquals(setOf("Harbour Point", "Maple Mall"), names().toSet())
        val regions = page().findViewById<RecyclerView>(R.id.rvRegions)
        assertEquals(listOf("Central", "East", "All"), (0 until regions.childCount).map { (regions.getChildAt(it).findViewById<TextView>(R.id.tvTitle)).text.toString() })
        // Child 1 is East, in the order just asserted.
        regions.getChildAt(1).tap()
        host.settle()
        assertEquals(listOf("Eastgate"), names())
    }
}
