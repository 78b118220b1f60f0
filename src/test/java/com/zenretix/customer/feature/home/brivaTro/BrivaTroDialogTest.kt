/*
 * Robolectric test of the flash deal dialog. It builds MainActivity without a session, takes the
 * first flash deal from the stub state and moves its end to 2 hours 30 seconds from now. It maps
 * that deal into a BrivaTroUIModel, shows the dialog, and reads the countdown, whose digits are
 * split across separate TextViews.
 */
package com.zenretix.customer.feature.home.brivaTro

import android.widget.Button
import android.widget.TextView
import app.coroutine.PreferenceStorageImpl
import com.zenretix.customer.R
import com.zenretix.customer.entry.main.MainActivity
import com.zenretix.customer.models.BrivaTroUIModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.AppHost
import stubs.server.State
import java.time.LocalDateTime

/** A flash deal's dialog counts down to the deal's end and lets the user join while the outlet takes people. */
@RunWith(RobolectricTestRunner::class)
class BrivaTroDialogTest {
    private val host = AppHost()
    private val server = host.server

    @After
    fun stop() = host.stop()

    @Test
    fun countsDownToTheEndOfTheDealAndCanJoin() {
        PreferenceStorageImpl(RuntimeEnvironment.getApplication(), "ExampleCustomer").mmkv.encode("first_time_launch", true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.settle()
        // The end is set to now plus 2h 0m 30s, formatted with State.ISO. When the dialog first
        // counts, somewhat less time remains, so the hours read "02", the minutes "00" and the
        // seconds between 1 and 30.
        val deal = server.state.flashDeals[0].copy(endDatetime = LocalDateTime.now().plusHours(2).plusSeconds(30).format(State.ISO))
        // Each nullable field of the deal is asserted non-null, so a seeded deal missing any of
        // them fails here.
        val model = BrivaTroUIModel(deal.id!!, deal.outletIds!![0], deal.description!!, deal.currentQuantity!!, deal.maxQuantity!!,
            deal.ticketPrice!!, deal.startDatetime!!, deal.endDatetime!!, deal.tnc!!)

        // The deal data is set before show(), so the dialog has it when its view is created.
        val dialog = BrivaTroDialog().apply { setDealData(model, "$8.00") }
        dialog.show(activity.supportFragmentManager, "flash-deal-dialog")
        host.settle()

        val view = dialog.requireView()
        // The texts of the given views are joined in order; for example, the two hour views
        // reading "0" and "2" give "02".
        fun digits(vararg ids: Int) = ids.joinToString("") { view.findViewById<TextView>(it).text.toString() }
        assertEquals("Weekday flash deal", digits(R.id.tvFlashSaleInfo))
        assertEquals("02", digits(R.id.tvHourOne, R.id.tvHourTwo))
        assertEquals("00", digits(R.id.tvMinuteOne, R.id.tvMinuteTwo))
        // A range is used instead of an exact value because the seconds drift while the test runs.
        assertTrue(digits(R.id.tvSecondOne, R.id.tvSecondTwo).toInt() in 1..30)
        assertTrue(view.findViewById<Button>(R.id.btnJoinQueue).isEnabled)
    }
}
