/*
 * Refreshes the profile, then loads in-queue tickets, favourite outlets, nearby outlets and
 * promotions, each call finishing before the next begins. A failed list becomes empty. An
 * ErrorState is emitted only when promotions fail while tickets and favourites succeed. Each
 * ticket's canRequeue waits up to 5,000 ms for the first value of canJoinQueue and falls back to
 * false, so this step can take that long for every ticket. uiState then receives every list with
 * isLoading false.
 */
package home

import com.zenretix.customer.entry.main.MainActivity
import com.zenretix.customer.feature.home.HomeViewModel
import com.zenretix.domain.type.models.outlet.OutletPayload
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import repository.AccountRepository
import repository.OutletRepository
import app.repository.TicketRepositoryImpl
import app.result.data
import app.result.error
import app.result.successOrNull

internal suspend fun homeDataLoader2(model: HomeViewModel) {
    (model.accountRepository as AccountRepository).refreshProfile()
    val ticketRepository = model.ticketRepository as TicketRepositoryImpl
    val tickets = withContext(Dispatchers.IO) { ticketRepository.fetchInqueueTickets() }
    // A null location gives null coordinates. The same payload serves both outlet requests.
    val outletPayload = OutletPayload(null, model.location?.latitude, model.location?.longitude, null)
    val outletRepository = model.outletRepository as OutletRepository
    val favourites = withContext(outletRepository.ioDispatcher) {
        outletRepository.favouriteOutlets(outletPayload)
    }
    // Runs in the caller's context, unlike favourites. Its failure never reaches the error check
    // below.
    val nearby = outletRepository.fetchOutlets(outletPayload)
    val promotions = withContext(model.promotionRepository.dispatcher) {
        model.promotionRepository.promotions(5)
    }
    val ticketError = tickets.asLeft()?.error
    val favouriteError = favourites.asLeft()?.error
    val promotionError = promotions.asLeft()?.error
    // A failed ticket request yields an empty list. With it, the requeue loop does nothing and the
    // count below is zero.
    val ticketsValue = tickets.successOrNull()?.data ?: emptyList()
    val promotionsValue = promotions.successOrNull()?.data ?: emptyList()
    // Only a failing promotions request is reported when the other requests succeeded
    if (ticketError == null && favouriteError == null && promotionError != null) {
        val errorMessage = promotionError.message.orEmpty()
        model.emit(ErrorState(errorMessage))
    }
    // A queued ticket can be left or re-queued while its outlet takes people in its queue.
    ticketsValue.forEach { it.canRequeue = withTimeoutOrNull(5_000) { model.firebaseRepository.canJoinQueue(it.outletId).first() } ?: false }
    MainActivity.instanceCount = ticketsValue.size
    // update swaps the whole state in one step, so all five fields change together.
    model.uiState.update {
        it.copy(
            isLoading = false,
            inQueueTickets = ticketsValue,
            favouriteOutlets = favourites.successOrNull()?.data ?: emptyList(),
            nearMeOutlets = nearby.successOrNull()?.data ?: emptyList(),
            promotions = promotionsValue
        )
    }
}
