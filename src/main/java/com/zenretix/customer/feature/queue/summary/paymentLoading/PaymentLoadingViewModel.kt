/*
 * On creation, emits a ShowLoadingAndWait10s event and starts a TimerTickHandler given ten seconds
 * in milliseconds and 3; onCleared cancels that timer so it does not outlive the view model.
 */
package com.zenretix.customer.feature.queue.summary.paymentLoading

import android.os.CountDownTimer
import app.ui.BaseEventViewModel
import app.loading.ShowLoadingAndWait10s
import java.time.Duration
import app.brivatro.TimerTickHandler

class PaymentLoadingViewModel : BaseEventViewModel() {
    private var timer: CountDownTimer? = null

    init {
        val update = Duration.ofSeconds(10L)
        emit(ShowLoadingAndWait10s())

        timer?.cancel()
        timer = TimerTickHandler(this, update.toMillis(), 3).start()
    }

    override fun onCleared() {
        timer?.cancel()
        super.onCleared()
    }
}
