/*
 * Opens an outlet's details screen for a signed-in U1 and checks what it shows and how its
 * favourite hearts behave. signIn runs before each test, storing U1's tokens and the onboarding
 * flag before the activity is built. open then navigates to the details with an outletId argument.
 * Some tests change the stub server's outlet map first, replacing or removing O1. Two tests reach
 * the fragment's own OutletDetailsViewModel, to read its state or to push an event into it.
 */
package com.zenretix.customer.feature.outlets.details

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.outlet.details.ActiveBrivaTroWithAmount
import app.coroutine.PreferenceStorageImpl
import com.zenretix.customer.R
import com.zenretix.customer.entry.main.MainActivity
import com.zenretix.customer.feature.home.brivaTro.BrivaTroDialog
import com.zenretix.customer.models.BrivaTroUIModel
import com.zenretix.customer.models.JoinQueuePayload
import com.zenretix.domain.type.models.auth.result.Token
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.AppHost
import start.tap

/** An outlet's details with its live queue and stylists; favourites flip, last, and roll back. */
@RunWith(RobolectricTestRunner::class)
class OutletDetailsTest {
    private val host = AppHost()
    private val server = host.server
    /**
     * The server's own user object, read by the favourite checks after each tap.
     */
    private val user = server.state.users.getValue("U1")
    /**
     * Set in signIn, which JUnit runs before each test.
     */
    private lateinit var activity: MainActivity

    @Before
    fun signIn() {
        val storage = PreferenceStorageImpl(RuntimeEnvironment.getApplication(), "ExampleCustomer")
        storage.mmkv.encode("first_time_launch", true)
        val session = server.state.newSession(user)
        storage.saveToken(Token(session.access, session.refresh!!, "", ""))
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.settle()
    }

    @After
    fun stop() = host.stop()

    private fun open(outletId: String) {
        activity.navController.navigate(R.id.action_outlet_details, Bundle().apply { putString("outletId", outletId) })
        host.settle()
    }

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
    private fun stylists() = activity.findViewById<RecyclerView>(R.id.rvStylistsInQueue)
    /**
     * The outlet counts as a favourite when the heart animation view is visible.
     */
    private fun favourite() = activity.findViewById<View>(R.id.heartAnimation).visibility == View.VISIBLE

    @Test
    fun showsTheOutletWithItsQueueAndStylists() {
        open("O1")
        assertEquals("Harbour Point", text(R.id.tvOutletName))
        // O1's seeded queue gives 3 in queue, and the stylist rows follow in the server's order.
        assertEquals("3 in queue", text(R.id.tvCount))
        assertEquals(listOf("Alex", "Bea"), (0 until stylists().childCount).map { stylists().getChildAt(it).findViewById<TextView>(R.id.tvName).text.toString() })
    }

    @Test
    fun anOutletClosedOnSundaysShowsItsOpeningHours() {
        // Seven days listed, Sunday left out: the public holidays still take the eighth row.
        val outlets = server.state.outlets as MutableMap
        // The map is cast to MutableMap so O1 can be replaced before the screen loads it.
        val o1 = outlets.getValue("O1")
        // Keeps O1's other data and its extra but drops any Sun entries; the !! fails if O1 has no
        // opening hours.
        outlets["O1"] = stubs.server.Outlet(o1.data.copy(openingHour = o1.data.openingHour!!.filter { it.dayName != "Sun" }), o1.extra)
        open("O1")
        assertEquals("Harbour Point", text(R.id.tvOutletName))
        activity.findViewById<View>(R.id.tvShowOpeningHours).tap()
        host.settle()
        val rows = activity.findViewById<RecyclerView>(R.id.rvSchedule)
        val shown = (0 until rows.childCount).map { (rows.getChildAt(it) as TextView).text.toString() }
        // Passes only if a Public Holidays row is present and no row starts with Sun; the shown
        // rows are the failure message.
        assertTrue(shown.toString(), shown.any { it.startsWith("Public Holidays") } && shown.none { it.startsWith("Sun") })
    }

    @Test
    fun favouritesFlipLastAndRollBackOnFailure() {
        open("O1")
        // O1 starts as one of U1's favourites.
        assertTrue(favourite())
        activity.findViewById<View>(R.id.heartAnimation).tap()
        host.settle()
        assertFalse(favourite())
        assertFalse("O1" in user.favouriteOutlets)
        // The second stylist row's heart, which the server records as S2.
        stylists().getChildAt(1).findViewById<View>(R.id.ivFavourite).tap()
        host.settle()
        assertTrue("S2" in user.favouriteStylists)

        // The outlet is gone from the server: the heart shows at once (the click runs to the
        // request on the main thread), then goes back.
        (server.state.outlets as MutableMap).remove("O1")
        val fragment = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!
        // Given the fragment as owner, ViewModelProvider returns the view model the fragment
        // already uses, not a new one.
        val viewModel = ViewModelProvider(fragment)[OutletDetailsViewModel::class.java]
        activity.findViewById<View>(R.id.ivFavourite).tap()
        // Read before settle, so the state already shows the outlet as a favourite.
        assertEquals(true, viewModel.uiState.value.outletDetails?.isFavourite)
        host.settle()
        // After settle, the failed request has turned the favourite back.
        assertEquals(false, viewModel.uiState.value.outletDetails?.isFavourite)
        assertFalse(favourite())
    }

    @Test
    fun aFlashDealShowsItsDialogWhoseJoinOpensTheQueue() {
        open("O1")
        val fragment = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!
        // The first seeded flash deal; each !! fails the test if that field is null.
        val deal = server.state.flashDeals[0]
        val model = BrivaTroUIModel(deal.id!!, "O1", deal.description!!, deal.currentQuantity!!, deal.maxQuantity!!,
            deal.ticketPrice!!, deal.startDatetime!!, deal.endDatetime!!, deal.tnc!!)
        // Emitted straight into the view model, so no server call decides what opens; "$8.00"
        // stays literal because a Kotlin template needs a name after the dollar sign, not a digit.
        ViewModelProvider(fragment)[OutletDetailsViewModel::class.java].emit(ActiveBrivaTroWithAmount(model, "$8.00"))
        host.settle()
        // The dialog is found by its tag in the fragment's child manager.
        val dialog = fragment.childFragmentManager.findFragmentByTag("flash-deal-dialog") as BrivaTroDialog
        assertEquals("$8.00", dialog.requireView().findViewById<TextView>(R.id.tvTicketAmount).text.toString())
        dialog.requireView().findViewById<View>(R.id.btnJoinQueue).tap()
        host.settle()
        assertEquals(R.id.action_join_queue, activity.navController.currentDestination?.id)
        // The queue destination's payload carries the deal's id as brivaTroId.
        val payload = activity.navController.currentBackStackEntry?.arguments?.getParcelable<JoinQueuePayload>("joinQueuePayload")
        assertEquals(deal.id, payload?.brivaTroId)
    }
}
