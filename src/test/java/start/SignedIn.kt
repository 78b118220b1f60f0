package start

import app.coroutine.PreferenceStorageImpl
import com.zenretix.customer.entry.main.MainActivity
import com.zenretix.domain.type.models.auth.result.Token
import com.zenretix.data.model.response.ticket.TicketData
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import stubs.server.Ticket

/** Gives user U1 a ticket at Harbour Point (O1) with this status, as the stub server keeps it. */
fun AppHost.ticketOfU1(id: String, status: String, canRate: Boolean = false): Ticket =
    Ticket("U1", TicketData(id, "ST1", "Mei", "HP-$id", null, "O1", "Harbour Point", "#01-10", null, 0, server.state.now(), null,
        "2099-12-31T10:00:00", false, status, false, canRate, false, 12.0, null, null, false, null, null, null, null))
        .also { server.state.tickets[id] = it }

/** MainActivity started with U1 signed in, past the onboarding. */
fun AppHost.startSignedIn(): MainActivity = launchSignedIn().get()

/** The same start, with its controller, to pause and resume the activity as a user leaving and coming back does. */
fun AppHost.launchSignedIn(): ActivityController<MainActivity> {
    val storage = PreferenceStorageImpl(RuntimeEnvironment.getApplication(), "ExampleCustomer")
    storage.mmkv.encode("first_time_launch", true)
    val session = server.state.newSession(server.state.users.getValue("U1"))
    storage.saveToken(Token(session.access, session.refresh!!, "", ""))
    return Robolectric.buildActivity(MainActivity::class.java).setup().also { settle() }
}

/** The screen shown in MainActivity's navigation host. */
fun MainActivity.currentScreen() = supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment
