/*
 * Holds a ticket's stylist and environment ratings and runs three repository calls in
 * viewModelScope: reading whether the outlet is a favourite, toggling that, and submitting the
 * rating. Each result is folded into either an ErrorState built by session.mapError or a success
 * event that the fragment handles. ratingSubmitted holds the last known favourite flag and is set
 * true once a rating is submitted.
 */
package com.zenretix.customer.feature.tickets.rate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.SharedServices
import app.error.AppException
import app.rating.ErrorState
import com.zenretix.domain.type.models.Response
import com.zenretix.domain.type.models.outlet.Outlet
import com.zenretix.domain.type.models.outlet.ToggleFavouriteOutletPayload
import app.rating.FavouriteStatus
import app.rating.SuccessRating
import app.rating.SuccessToggleOutlet
import app.repository.OutletRepository
import app.repository.TicketRepository
import app.ui.BaseEventViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
internal class RateViewModel @Inject constructor(
    private val ticketRepository: TicketRepository,
    private val outletRepository: OutletRepository,
    @JvmField internal val session: SharedServices
) : BaseEventViewModel() {
   

    @JvmField val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Both ratings start at 0, and the fragment sets them to 5 in onViewCreated.
     */
    var stylistRating: Int = 0
    var environmentRating: Int = 0
    var comment: String = ""
    @JvmField var ratingSubmitted: Boolean = false


    var tempTicketId = ""

    /** Loads whether the outlet is one of the user's favourites. */
    fun loadUpdatesSuccess(outletId: String) {
        viewModelScope.launch {
            val isFavourite = outletRepository.getOutletById(outletId)
            isFavourite.fold({ emit(ErrorState(session.mapError(it as AppException))) }, {
                // A null isFavourite counts as not a favourite.
                ratingSubmitted = (it as Outlet).isFavourite ?: false
                emit(FavouriteStatus(ratingSubmitted))
            })
        }
    }

    fun toggleFavourite(outletId: String) {
        loadingLiveData.value = true
        viewModelScope.launch {
            val isFavourite = outletRepository.toggleFavouriteOutlet(outletId, ToggleFavouriteOutletPayload(null, null))
            // The failure branch clears loading itself, while success leaves that to the
            // fragment's handleEvent.
            isFavourite.fold({ loadingLiveData.value = false; emit(ErrorState(session.mapError(it as AppException))) }, {
                // The reply lists the user's favourite outlets after the toggle.
                ratingSubmitted = (it as Response<List<Outlet>>).data.orEmpty().any { outlet -> outlet.id == outletId }
                // The flag is true only when outletId appears in the returned list, and null data
                // gives false.
                emit(SuccessToggleOutlet(ratingSubmitted))
            })
        }
    }

    fun submitRating(ticketId: String) {
        loadingLiveData.value = true
        viewModelScope.launch {
            val message = ticketRepository.rateTicket(ticketId, stylistRating, environmentRating, comment)
            message.fold({ loadingLiveData.value = false; emit(ErrorState(session.mapError(it as AppException))) }, {
                // The success branch clears loading here before emitting, as well as in
                // handleEvent.
                ratingSubmitted = true
                loadingLiveData.value = false
                emit(SuccessRating(it as String))
            })
        }
    }

}
