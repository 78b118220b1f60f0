package app.outlet.details

import com.zenretix.customer.models.JoinQueuePayload

/** The flash deal dialog's Join: the screen opens the outlet's queue with this payload. */
class JoinBrivaTroQueue(val payload: JoinQueuePayload) : OutletDetailsEvent
