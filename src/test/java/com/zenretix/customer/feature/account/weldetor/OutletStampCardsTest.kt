package com.zenretix.customer.feature.account.weldetor

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.coroutine.PreferenceStorageImpl
import com.zenretix.customer.R
import com.zenretix.customer.entry.main.MainActivity
import com.zenretix.domain.type.models.auth.result.Token
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.AppHost

/** Job 35: the user's stamp cards, and a tapped card showing its stamps (and read on the server). */
@RunWith(RobolectricTestRunner::class)
class OutletStampCardsTest {
    private val host = AppHost()
    private val server = host.server

    @After
    fun stop() = host.stop()

    @Test
    fun showsTheCardsAndATappedCardsStamps() {
        val storage = PreferenceStorageImpl(RuntimeEnvironment.getApplication(), "ExampleCustomer")
        storage.mmkv.encode("first_time_launch", true)
        val user = server.state.users.getValue("U1")
        val session = server.state.newSession(user)
        storage.saveToken(Token(session.access, session.refresh!!, "", ""))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.settle()

        activity.navController.navigate(R.id.outletStampCardsFragment)
        host.settle()

        val list = activity.findViewById<RecyclerView>(R.id.rvWeldeTor)
        assertEquals(1, list.childCount)
        val row = list.getChildAt(0)
        assertEquals("Harbour Point", row.findViewById<TextView>(R.id.tvWeldeTorName).text.toString())
        assertEquals("Collect 10 stamps for a free haircut.", row.findViewById<TextView>(R.id.tvWeldeTorCaption).text.toString())

        row.performClick()
        host.settle()

        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.expand).visibility)
        val stamps = row.findViewById<RecyclerView>(R.id.rvStamp)
        val cells = (0 until stamps.childCount).map { stamps.getChildAt(it) }
        assertEquals(10, cells.size)
        assertEquals(listOf(true, true, true) + List(7) { false }, cells.map { it.findViewById<View>(R.id.lyStamp).visibility == View.VISIBLE })
        assertEquals("4", cells[3].findViewById<TextView>(R.id.tvStampNo).text.toString())
        assertFalse(user.stampCards.single().unread!!)
    }
}
