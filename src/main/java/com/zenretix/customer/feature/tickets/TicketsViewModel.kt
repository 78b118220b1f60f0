package com.zenretix.customer.feature.tickets

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import analytics.EventLogger
import app.repository.TicketRepository
import app.ui.BaseEventViewModel
import app.format.DisplayFormatter as LoadingState
import app.tickets.ui.TicketsLoader

class TicketsViewModel(ticketRepository: TicketRepository, resourceProvider: EventLogger, loadingState: LoadingState) : BaseEventViewModel() {
	private val ticketRepository: TicketRepository = ticketRepository
	private val preferences: EventLogger = resourceProvider
	val resourceProvider: LoadingState = loadingState
	/**
	 * Starts true so progress shows before the first load finishes.
	 */
	val loading = MutableLiveData<Boolean>().also { it.value = true }
	val ticketsEvents = MutableLiveData<Any>()
	val messages = MutableLiveData<Any>()
	var needsRefresh: Boolean = true
	private var firstLoad: Boolean = true

	fun loadTickets() {
		// Each call starts a new loader, so resume and swipe-refresh can overlap. All are
		// cancelled when the view model is cleared.
		viewModelScope.launch {
			TicketsLoader(this@TicketsViewModel).load()
		}

	}

	override fun onCleared() {
		super.onCleared()
	}
}
