/*
 * Loads one ticket through TicketRepository and reports the result as an event. uiState is set to
 * true before the request and false after it, then an ErrorState or a TicketDetails event is
 * emitted.
 */
package com.zenretix.customer.feature.tickets.details

import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import app.tickets.ui.TicketDetails
import app.error.AppException
import com.zenretix.domain.type.models.ticket.Ticket
import javax.inject.Inject
import app.common.SharedServices
import app.tickets.ui.ErrorState
import app.repository.TicketRepository
import app.ui.BaseEventViewModel

@HiltViewModel
class TicketDetailsViewModel @Inject constructor(
    private val ticketRepository: TicketRepository,
    @JvmField val ticketStore: SharedServices
) : BaseEventViewModel() {
    @JvmField val uiState = MutableLiveData<Boolean>()

    suspend fun loadTicketDetails(ticketId: String) {
        // postValue lets this run off the main thread. Delivery happens later on the main thread,
        // so a quick true then false may reach observers only as false.
        uiState.postValue(true)
        val ticket = ticketRepository.getTicketDetails(ticketId)
        uiState.postValue(false)
        // The first lambda casts the failure value to AppException and maps it through ticketStore
        // into an ErrorState; the second casts the success value to Ticket.
        ticket.fold({ emit(ErrorState(ticketStore.mapError(it as AppException))) }, { emit(TicketDetails(it as Ticket)) })
    }
}
