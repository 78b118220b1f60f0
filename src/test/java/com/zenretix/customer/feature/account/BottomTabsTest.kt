/*
 * Builds the signed-in state by hand before the activity exists. It sets the first-launch flag,
 * opens a stub-server session for user U1 and saves its tokens, then uses the Hilt application
 * component's repositories to fetch the profile and buy one ticket. Only after that is
 * MainActivity created, so the Account and Tickets tabs read data that is already stored. Each
 * bottom item is selected in turn, and the screen shown is found through the nav host.
 */
package com.zenretix.customer.feature.account

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.coroutine.PreferenceStorageImpl
import app.di.ApplicationComponent
import app.repository.NofAccountRepository
import app.repository.TicketRepositoryImpl
import com.zenretix.customer.R
import com.zenretix.customer.entry.main.MainActivity
import com.zenretix.customer.feature.tickets.TicketsFragment
import com.zenretix.domain.type.models.account.TicketPurchasePayload
import com.zenretix.domain.type.models.auth.result.Token
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.AppHost

/** The bottom navigation's Account and Tickets items open their screens with the signed-in user's data. */
@RunWith(RobolectricTestRunner::class)
class BottomTabsTest {
    private val host = AppHost()
    private val server = host.server

    @After
    fun stop() = host.stop()

    /**
     * The activity's primary navigation fragment is the nav host, and the nav host's own primary
     * navigation fragment is the destination on screen. The !! fails the test if no nav host is
     * set, while the result itself may be null.
     */
    private fun current(activity: MainActivity): Fragment? =
        activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment

    @Test
    fun accountAndTicketsTabsOpenWithTheUsersData() {
        val app = RuntimeEnvironment.getApplication()
        val storage = PreferenceStorageImpl(app, "ExampleCustomer")
        storage.mmkv.encode("first_time_launch", true)
        val session = server.state.newSession(server.state.users.getValue("U1"))
        storage.saveToken(Token(session.access, session.refresh!!, "", ""))
        val component = (app as GeneratedComponentManager<*>).generatedComponent() as ApplicationComponent
        server.state.cardsCharged = true
        runBlocking {
            // What signing in stores, and a ticket bought before.
            (component.nofAccountRepositoryProvider.get() as NofAccountRepository).refreshProfile()
            (component.ticketRepositoryProvider.get() as TicketRepositoryImpl).purchaseTicket(
                TicketPurchasePayload(outletId = "O2", quantity = 1, paymentMethodId = "PM1", paymentType = "Checkout"))
        }
        // setup() takes the activity through create, start and resume; settle then lets its
        // startup work finish before a tab is chosen.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.settle()

        activity.binding.bottomNavigation.selectedItemId = R.id.action_account
        host.settle()
        assertTrue(current(activity) is AccountFragment)
        assertEquals("Ann Tan", activity.findViewById<TextView>(R.id.tvName).text.toString())

        activity.binding.bottomNavigation.selectedItemId = R.id.action_tickets
        host.settle()
        assertTrue(current(activity) is TicketsFragment)
        // Exactly one ticket row is expected: the one bought above with quantity 1 for outlet O2.
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.rvTickets).adapter!!.itemCount)
    }
}
