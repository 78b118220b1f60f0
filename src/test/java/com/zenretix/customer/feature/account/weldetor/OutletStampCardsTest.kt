/*
 * Tests U1's stamp cards on the stub server. start() seeds the first-launch flag and a session
 * before building MainActivity, and each test then navigates straight to a destination with the
 * nav controller. The list test expands a card by tapping it and reads which stamp slots are
 * filled. The detail tests open one card by id: a card that exists, where back leads to the lucky
 * draw screen, and an unknown id, which yields the server's error dialog.
 */
package com.zenretix.customer.feature.account.weldetor

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.coroutine.PreferenceStorageImpl
import app.di.ApplicationComponent
import app.repository.NofAccountRepository
import app.ui.callbacks.ConfirmDialog
import com.zenretix.customer.R
import com.zenretix.customer.entry.main.MainActivity
import com.zenretix.domain.type.models.auth.result.Token
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.AppHost
import start.currentScreen
import start.tap

/** The user's stamp cards, and a tapped card showing its stamps (and read on the server). */
@RunWith(RobolectricTestRunner::class)
class OutletStampCardsTest {
    private val host = AppHost()
    private val server = host.server

    @After
    fun stop() = host.stop()

    /**
     * This is initialised after server, which it reads; declared above host, it would read server
     * before server is set.
     */
    private val user = server.state.users.getValue("U1")

    private fun start(): MainActivity {
        val storage = PreferenceStorageImpl(RuntimeEnvironment.getApplication(), "ExampleCustomer")
        storage.mmkv.encode("first_time_launch", true)
        val session = server.state.newSession(user)
        storage.saveToken(Token(session.access, session.refresh!!, "", ""))
        // settle runs after setup so startup work is done before the test navigates.
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { host.settle() }
    }

    /**
     * Gives one Boolean per laid-out stamp view, true when its lyStamp is visible; only children
     * that exist are counted, not adapter items.
     */
    private fun stamped(stamps: RecyclerView) =
        (0 until stamps.childCount).map { stamps.getChildAt(it).findViewById<View>(R.id.lyStamp).visibility == View.VISIBLE }

    @Test
    fun showsTheCardsAndATappedCardsStamps() {
        val activity = start()

        activity.navController.navigate(R.id.outletStampCardsFragment)
        host.settle()

        val list = activity.findViewById<RecyclerView>(R.id.rvWeldeTor)
        // U1 has one stamp card, so the list has one row.
        assertEquals(1, list.childCount)
        val row = list.getChildAt(0)
        assertEquals("Harbour Point", row.findViewById<TextView>(R.id.tvWeldeTorName).text.toString())
        assertEquals("Collect 10 stamps for a free haircut.", row.findViewById<TextView>(R.id.tvWeldeTorCaption).text.toString())

        row.tap()
        host.settle()

        // The tap expands the row in place, and its expand view becomes visible.
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.expand).visibility)
        val stamps = row.findViewById<RecyclerView>(R.id.rvStamp)
        // Ten slots with the first three stamped: three true followed by seven false.
        assertEquals(listOf(true, true, true) + List(7) { false }, stamped(stamps))
        // Slot numbers start at 1, so the child at index 3 shows 4.
        assertEquals("4", stamps.getChildAt(3).findViewById<TextView>(R.id.tvStampNo).text.toString())
        // Opening the card marks it read on the server.
        assertFalse(user.stampCards.single().unread!!)
    }

    /** The card a visit stamped (as a push opens it), left by back for the lucky draw the ticket may join. */
    @Test
    fun aStampedCardShowsItsStampsThenLeavesForTheLuckyDraw() {
        val activity = start()
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as ApplicationComponent
        // The profile is fetched into local storage before the detail destination opens.
        runBlocking { (component.nofAccountRepositoryProvider.get() as NofAccountRepository).refreshProfile() }

        // The arguments are card SC1, ticket T1 and canJoinLuckyDraw true; with these, back leads
        // to the lucky draw information screen.
        activity.navController.navigate(R.id.action_outlet_stamp_card_detail, bundleOf("weldeTorId" to "SC1", "ticketId" to "T1", "canJoinLuckyDraw" to true))
        host.settle()

        assertEquals("Harbour Point", activity.findViewById<TextView>(R.id.tvWeldeTorName).text.toString())
        assertEquals(listOf(true, true, true) + List(7) { false }, stamped(activity.findViewById(R.id.rvStamps)))

        activity.onBackPressedDispatcher.onBackPressed()
        host.settle()
        assertEquals(R.id.luckyDrawInformationFragment, activity.navController.currentDestination!!.id)
    }

    @Test
    fun aCardThatCannotBeLoadedShowsTheServersError() {
        val activity = start()

        // SC9 is an id the server has no card for.
        activity.navController.navigate(R.id.action_outlet_stamp_card_detail, bundleOf("weldeTorId" to "SC9", "ticketId" to "T1", "canJoinLuckyDraw" to true))
        host.settle()

        // The error dialog is tagged ErrorDialog in the current screen's child fragment manager;
        // the cast fails if it is missing or not a ConfirmDialog.
        val dialog = activity.currentScreen()!!.childFragmentManager.findFragmentByTag("ErrorDialog") as ConfirmDialog
        assertEquals("Stamp card not found", dialog.dialog!!.findViewById<TextView>(R.id.tvMessage).text.toString())
    }
}
