/*
 * Runs a 300-second payment countdown and looks up pay-now status for PayNowFragment. The
 * countdown starts when the view model is created and publishes whole seconds left into
 * countDownState, so it survives view recreation and stops only in onCleared. checkPaymentStatus
 * fetches tickets from TicketRepository on the IO dispatcher and passes any successful result to
 * QueueTicketFilter.
 */
package com.zenretix.customer.feature.pay_now

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.BaseEventViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.paynow.PayNowEvent
import app.paynow.PayNowExpired
import app.paynow.QueueTicketFilter
import app.result.data
import app.result.successOrNull
import com.zenretix.domain.type.models.ticket.Ticket
import app.repository.TicketRepository
import java.time.Duration

@HiltViewModel
class PayNowViewModel @Inject constructor(
    private val ticketRepository: TicketRepository
) : BaseEventViewModel() {

    private val timeToCancelLocal = Duration.ofSeconds(300L)
    /**
     * Holds PayNowExpired.INSTANCE until the first tick, then Long seconds left.
     */
    val countDownState: MutableLiveData<Any> =
        MutableLiveData(PayNowExpired.INSTANCE)
    /** The same countdown state under the name TimerTickHandler's pay-now kind writes to. */
    @JvmField val expiryState: MutableLiveData<Any> = countDownState
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set once the countdown ends; countDownState is not updated at that point and keeps the last
     * tick's value.
     */
    @JvmField var timerFinished = false

    init {
        // Counts down the time left to pay
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(timeToCancelLocal.toMillis(), 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the remainder: 299999 ms left shows as 299.
                countDownState.value = millisUntilFinished / 1000
            }

            override fun onFinish() {
                timerFinished = true
            }
        }.start()
    }

    fun checkPaymentStatus(isBooking: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // Nothing happens when the call is not successful or carries no data.
            ticketRepository.getPayNowStatus(isBooking).successOrNull()?.data?.let { tickets ->
                // The queued tickets, counted against the home screen's count (QueueTicketFilter).
                @Suppress("UNCHECKED_CAST")
                (QueueTicketFilter(this@PayNowViewModel, isBooking, null) as suspend (List<Ticket>) -> Unit)(tickets)
            }
        }
    }

    override fun onCleared() {
        // Stops the timer so no more ticks write to the LiveData after the view model is gone.
        countDownTimer?.cancel()
        super.onCleared()
    }
}
