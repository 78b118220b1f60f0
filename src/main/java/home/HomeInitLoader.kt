package home

import com.zenretix.customer.feature.home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.repository.TicketRepositoryImpl

internal suspend fun homeInitLoader(model: HomeViewModel) {
    val ticketRepository = model.ticketRepository as TicketRepositoryImpl
    // The refresh runs on IO; a failure goes to ticketDialogCollector, a success to
    // inQueueTicketsCollector.
    withContext(Dispatchers.IO) { ticketRepository.refreshTickets() }
        .foldSuspend(
            { ticketDialogCollector(model, it) },
            { inQueueTicketsCollector(model, it) }
        )
}
