package outletdetails

import app.outlet.details.ActionOutletDetailsToJoinQueue
import com.zenretix.customer.models.JoinQueuePayload

/** The outlet details screen's navigation actions with their arguments. */
object OutletDetailsFragmentDirections {
    /** Join the queue of [outletId] with a normal ticket at the outlet's price. */
    fun actionOutletDetailsFragmentToJoinTheQueueFragment(outletId: String, ticketPrice: Double = 0.0) =
        ActionOutletDetailsToJoinQueue(JoinQueuePayload(outletId, null, null, true, ticketPrice, emptyList()))
}
