package state

import com.zenretix.customer.models.BrivaTroUIModel
import com.zenretix.domain.type.models.brivatro.BrivaTro

/**
 * Turns a flash deal of the domain into the model the flash deal dialog shows.
 */
object LoadingState {
    /** The same fields, one for one; canJoinQueue is not shown and is left out. */
    @JvmStatic
    fun toUiModel(brivaTro: BrivaTro): BrivaTroUIModel =
        BrivaTroUIModel(
            brivaTro.id,
            brivaTro.outletId,
            brivaTro.description,
            brivaTro.currentQuantity,
            brivaTro.maxQuantity,
            brivaTro.ticketPrice,
            brivaTro.startDatetime,
            brivaTro.endDatetime,
            brivaTro.tnc,
        )
}
