/*
 * Sends the ticket purchase and leave requests for the summary screen and turns their outcomes
 * into events that the fragment's handleEvent reads. Each request runs in viewModelScope and emits
 * a pay-now event on success, or an ErrorEvent through showError on failure or exception. The
 * fragment also reads and writes paymentMethod, paymentMethodsShown and loadingState directly, so
 * these carry screen state across view re-creation.
 */
package com.zenretix.customer.feature.queue.summary

import app.common.SharedServices
import app.error.AppException
import com.zenretix.domain.type.models.account.PurchaseTicket
import com.zenretix.domain.type.models.ticket.LeaveTicket
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenretix.domain.type.models.account.TicketPurchasePayload
import com.zenretix.domain.type.models.account.result.PaymentMethod
import com.zenretix.domain.type.models.master.MasterData
import com.zenretix.domain.type.models.ticket.LeaveTicketPayload
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import repository.AccountRepository
import app.repository.TicketRepository
import app.coroutine.PreferenceStorage
import app.payment.ErrorEvent
import app.payment.FomoPayLeaveRequired
import app.payment.FomoPayPurchaseRequired
import app.ui.BaseEventViewModel

class SummaryViewModel(
    val accountRepository: AccountRepository,
    val ticketRepository: TicketRepository,
    val preferenceStorage: PreferenceStorage,
    val eventLogger: SharedServices?
) : BaseEventViewModel() {

    /**
     * Set by the fragment's method list; leaveQueue reads it and sends nothing while it is null.
     */
    var paymentMethod: PaymentMethod? = null

    var paymentMethodsShown = false

    /**
     * Has no initial value; the fragment sets it and progressHelper observes it.
     */
    @JvmField val loadingState: MutableLiveData<Boolean> = MutableLiveData()

    @JvmField val pendingItems: ArrayList<Any> = ArrayList()

    /**
     * Remote Config instance, taken once when the view model is built.
     */
    @JvmField val timer: AppConfig = AppConfig.getInstance()

    @JvmField internal var isFirstLoad: Boolean = true

    fun leaveTicket(leaveTicketPayload: LeaveTicketPayload) {
        viewModelScope.launch {
            try {
                val ticket = ticketRepository.leaveTicket(leaveTicketPayload)
                // A failure is mapped to a message by eventLogger, or becomes an empty message
                // when eventLogger is null; success emits FomoPayLeaveRequired, which opens
                // pay-now for leaving.
                ticket.fold({ showError(eventLogger?.mapError(it as AppException) ?: "") }, { emit(FomoPayLeaveRequired(it as LeaveTicket)) })
            } catch (e: Exception) {
                // Exceptions from the call or the casts also end as an ErrorEvent, with an empty
                // message when there is none.
                showError(e.message ?: "")
            }
        }
    }

    fun getCancelAddOnPrice(): Double {
        val md: MasterData? = preferenceStorage.getMasterData()
        // Price of the first add-on named "cancel" in the stored master data; 0.0 when the data,
        // its add-on list or a match is missing.
        return md?.addOns?.find { it.name == "cancel" }?.price ?: 0.00
    }

    fun purchaseTicket(purchaseTicketPayload: TicketPurchasePayload) {
        viewModelScope.launch {
            try {
                val ticket = ticketRepository.purchaseTicket(purchaseTicketPayload)
                // Same pattern as leaveTicket, but success emits FomoPayPurchaseRequired, which
                // opens pay-now for a purchase.
                ticket.fold({ showError(eventLogger?.mapError(it as AppException) ?: "") }, { emit(FomoPayPurchaseRequired(it as PurchaseTicket)) })
            } catch (e: Exception) {
                showError(e.message ?: "")
            }
        }
    }

    fun showError(errorMsg: String) {
        // Launches on Dispatchers.Main, so the event is emitted on the main thread whichever
        // thread calls this, including payment SDK callbacks.
        viewModelScope.launch(Dispatchers.Main) {
            emit(ErrorEvent(errorMsg))
        }
    }
}
