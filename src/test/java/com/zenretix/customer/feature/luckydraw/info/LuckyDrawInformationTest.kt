/*
 * Drives the lucky draw screen against the stub server that AppHost holds, in one ordered test.
 * Onboarding is marked done and U1 signed in through stored tokens before MainActivity is built. A
 * ticket is then bought through the app's own repository and edited on the server to be used and
 * joinable. Only after that is the screen opened with that ticket's id. The checks read the form's
 * fields and Join button, then the server's user and ticket records once Join is tapped.
 */
package com.zenretix.customer.feature.luckydraw.info

import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import app.coroutine.PreferenceStorageImpl
import app.di.ApplicationComponent
import app.repository.NofAccountRepository
import com.google.android.material.button.MaterialButton
import com.zenretix.customer.R
import com.zenretix.customer.entry.main.MainActivity
import com.zenretix.domain.type.models.account.TicketPurchasePayload
import com.zenretix.domain.type.models.auth.result.Token
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.AppHost
import start.tap

/** The running lucky draw, a form that refuses an empty email, and a join stored on the server. */
@RunWith(RobolectricTestRunner::class)
class LuckyDrawInformationTest {
    /**
     * A new host, and so a new server state, for each test, since JUnit builds a fresh instance of
     * the class per test method.
     */
    private val host = AppHost()
    private val server = host.server

    @After
    fun stop() = host.stop()

    @Test
    fun showsTheDrawRefusesAnEmptyEmailAndJoins() {
        val app = RuntimeEnvironment.getApplication()
        val storage = PreferenceStorageImpl(app, "ExampleCustomer")
        // Written before the activity is built, so that its start already reads the flag.
        storage.mmkv.encode("first_time_launch", true)
        val user = server.state.users.getValue("U1")
        val session = server.state.newSession(user)
        // The refresh token is forced with !!, so a session without one fails the test here; the
        // last two Token fields are passed empty.
        storage.saveToken(Token(session.access, session.refresh!!, "", ""))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.settle()
        // A used ticket that may join: bought through the app's remote, then served.
        val component = (app as GeneratedComponentManager<*>).generatedComponent() as ApplicationComponent
        // Taken from the app's Hilt component rather than built here, so the purchase runs through
        // the remote the app itself was wired with.
        val repository = component.nofAccountRepositoryProvider.get() as NofAccountRepository
        host.server.state.cardsCharged = true
        runBlocking {
            repository.refreshProfile()
            repository.accountRemote.purchaseTicket(TicketPurchasePayload(outletId = "O1", quantity = 1, paymentMethodId = "PM1", paymentType = "Checkout", idempotencyKey = "k1"))
        }
        // single throws unless exactly one of the server's tickets belongs to U1, so the purchase
        // above must have made exactly one.
        val ticket = server.state.tickets.values.single { it.userId == "U1" }
        ticket.data = ticket.data.copy(status = "Used", canJoinLuckyDraw = true)

        activity.navController.navigate(R.id.luckyDrawInformationFragment, bundleOf("ticketId" to ticket.data.id, "canJoinLuckyDraw" to true))
        host.settle()

        assertEquals("Year-end lucky draw", activity.findViewById<TextView>(R.id.tvTitle).text.toString())
        val email = activity.findViewById<android.view.View>(R.id.lyEmailAddress).findViewById<EditText>(R.id.etText)
        val postalCode = activity.findViewById<android.view.View>(R.id.lyPostalCode).findViewById<EditText>(R.id.etText)
        val join = activity.findViewById<MaterialButton>(R.id.btnJoin)
        assertEquals("ann@example.test", email.text.toString())
        assertTrue(join.isEnabled)

        // setText runs the field's text listeners at once, so the button state is read with no
        // settle in between.
        email.setText("")
        assertFalse(join.isEnabled)

        email.setText("ann@example.test")
        postalCode.setText("123456")
        join.tap()
        host.settle()

        // All three are read from server objects fetched before the tap, so they only see the join
        // if the server updates those same objects.
        assertEquals(1L, user.luckyDrawJoins)
        assertEquals(false, ticket.data.canJoinLuckyDraw)
        assertEquals("123456", user.profile.postalCode)
    }
}
