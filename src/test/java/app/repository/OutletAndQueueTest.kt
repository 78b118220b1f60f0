/*
 * Checks the outlet and ticket repositories over Retrofit calls to Backend, with no screens
 * involved. Both repositories share one ResponseMapper. PaymentRepository is used directly to join
 * the queue and, wrapped in TicketRepositoryImpl, to buy and read tickets. Each test signs in
 * first. The queue test then reads a count, buys, joins and reads the count again, in that order.
 */
package app.repository

import api.client.DispatchersHolder
import app.api.FavouriteStylistApi
import app.api.OutletApi
import app.api.TicketApi
import app.api.TicketQueueApi
import app.belvivia.store.ResponseMapper
import app.format.DateFormatter
import app.outlet.data.OutletRemoteImpl
import app.queue.api.PaymentRepository
import app.result.data
import app.result.successOrNull
import com.zenretix.domain.type.models.account.TicketPurchasePayload
import com.zenretix.domain.type.models.outlet.OutletPayload
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Outlets and the queue through the app's repositories against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class OutletAndQueueTest {
    private val backend = Backend()
    private val mapper = ResponseMapper(DateFormatter())
    private val outlets = repository.OutletRepository(
        OutletRemoteImpl(backend.retrofit, backend.api<OutletApi>(), mapper, backend.api<FavouriteStylistApi>()),
        backend.storage, DispatchersHolder.dispatcher
    )
    private val queue = PaymentRepository(backend.retrofit, backend.api<TicketApi>(), backend.api<TicketQueueApi>(), mapper)
    private val tickets = TicketRepositoryImpl(queue)

    @After
    fun stop() = backend.stop()

    private fun list(regionId: String?) = runBlocking {
        // A null region lists every outlet (O1, O2, O3) and "R2" lists only O3. successOrNull()!!
        // turns a failed call into a test failure.
        outlets.fetchOutlets(OutletPayload(regionId, null, null, null)).successOrNull()!!.data
    }

    @Test
    fun outletsAreListedByRegion() {
        backend.signIn()
        assertEquals(listOf("O1", "O2", "O3"), list(null).map { it.id })
        assertEquals(listOf("O3"), list("R2").map { it.id })
    }

    @Test
    fun joiningTheQueueIssuesATicketAndMovesTheQueue() = runBlocking {
        backend.signIn()
        // A null queueCount counts as 0, so an empty line expects 1 after joining.
        val before = list(null).first { it.id == "O2" }.queueCount ?: 0
        // Set on the server state before the Checkout purchase with PM1 is made.
        backend.server.state.cardsCharged = true
        tickets.purchaseTicket(TicketPurchasePayload(outletId = "O2", quantity = 1, paymentMethodId = "PM1", paymentType = "Checkout"))
            .successOrNull()!!
        // single() needs exactly one O2 ticket for this user, so any earlier ticket there fails
        // the test.
        val ticket = tickets.getTickets("O2").successOrNull()!!.data.single()
        queue.joinQueue(listOf(ticket.id), null).successOrNull()!!
        // Read through a fresh fetch, so the count comes from the server after the join.
        assertEquals(before + 1, list(null).first { it.id == "O2" }.queueCount)
        assertEquals("Inqueue", tickets.getTicketDetails(ticket.id).successOrNull()!!.data.status)
    }
}
