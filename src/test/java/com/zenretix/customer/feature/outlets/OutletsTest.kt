package com.zenretix.customer.feature.outlets

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.coroutine.PreferenceStorageImpl
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenretix.customer.R
import com.zenretix.customer.entry.main.MainActivity
import com.zenretix.domain.type.models.auth.result.Token
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.AppHost
import start.tap

/** Job 13: the Outlets tab lists the server's outlets nearby and by region, and search narrows them. */
@RunWith(RobolectricTestRunner::class)
class OutletsTest {
    private val host = AppHost()
    private val server = host.server

    @After
    fun stop() = host.stop()

    @Test
    fun bothTabsListTheOutletsAndSearchNarrowsThem() {
        val storage = PreferenceStorageImpl(RuntimeEnvironment.getApplication(), "ExampleCustomer")
        storage.mmkv.encode("first_time_launch", true)
        val session = server.state.newSession(server.state.users.getValue("U1"))
        storage.saveToken(Token(session.access, session.refresh!!, "", ""))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.settle()

        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.action_outlets
        host.settle()

        val pager = activity.findViewById<ViewPager2>(R.id.vpOutlets)
        fun page() = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
        fun names() = page().findViewById<RecyclerView>(R.id.rvOutlets).let { list ->
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvTitle).text.toString() }
        }
        assertEquals(setOf("Harbour Point", "Maple Mall", "Eastgate"), names().toSet())

        page().findViewById<EditText>(R.id.etSearch).setText("maple")
        host.settle()
        assertEquals(listOf("Maple Mall"), names())

        // Regions: the first region (Central) is chosen; East lists Eastgate alone.
        pager.currentItem = 1
        host.settle()
        assertEquals(setOf("Harbour Point", "Maple Mall"), names().toSet())
        val regions = page().findViewById<RecyclerView>(R.id.rvRegions)
        assertEquals(listOf("Central", "East", "All"), (0 until regions.childCount).map { (regions.getChildAt(it).findViewById<TextView>(R.id.tvTitle)).text.toString() })
        regions.getChildAt(1).tap()
        host.settle()
        assertEquals(listOf("Eastgate"), names())
    }
}
