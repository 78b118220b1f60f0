package app.otp

import androidx.lifecycle.Lifecycle
import com.zenretix.customer.feature.otp.OtpFragment
import d7.o
import f7.P

internal suspend fun lifecycleObserveCoroutine(
    fragment: OtpFragment,
    phone: String,
) {
    // The block that connects otpModeFlow to OtpModeHandler is passed together with the STARTED
    // state.
    fragment.lifecycle.P(Lifecycle.State.STARTED) {
        o(
            fragment.otpViewModel.otpModeFlow,
            OtpModeHandler(fragment, phone),
        )
    }
}
