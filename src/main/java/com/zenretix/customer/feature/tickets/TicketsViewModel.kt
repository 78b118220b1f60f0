/*
 * Holds the LiveData and flags for the tickets screen, and starts each load by handing itself to a
 * new TicketsLoader.
 */
package com.zenretix.customer.feature.tickets

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.common.SharedServices
import app.repository.TicketRepository
import app.ui.BaseEventViewModel
import app.format.DisplayFormatter
import app.tickets.ui.TicketsLoader

/**
 * The resourceProvider argument is stored in preferences, and the loadingState argument is stored
 * in resourceProvider.
 */
class TicketsViewModel(ticketRepository: TicketRepository, resourceProvider: SharedServices, loadingState: DisplayFormatter) : BaseEventViewModel() {
	val ticketRepository: TicketRepository = ticketRepository
	@JvmField val preferences: SharedServices = resourceProvider
	val resourceProvider: DisplayFormatter = loadingState
	@JvmField val loading = MutableLiveData<Boolean>().also { it.value = true }
	@JvmField val ticketsEvents = MutableLiveData<Any>()
	@JvmField val messages = MutableLiveData<Any>()
	var needsRefresh: Boolean = true
	var firstLoad: Boolean = true

	fun loadTickets() {
		// viewModelScope cancels this coroutine when the view model is cleared. Nothing stops two
		// calls, such as one from onResume and one from a pull, from running loaders at the same
		// time.
		viewModelScope.launch {
			TicketsLoader(this@TicketsViewModel).load()
		}

	}

	/** The tickets history loads the same list: its past tickets arrive in [messages]. */
	fun loadTicketsHistory() = loadTickets()

	override fun onCleared() {
		super.onCleared()
	}
}
