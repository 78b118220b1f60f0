/*
 * Passes each OTP mode emitted by the fragment's view model to an OtpModeHandler while the
 * fragment is at least STARTED.
 */
package app.otp

import androidx.lifecycle.Lifecycle
import com.zenretix.customer.feature.otp.OtpFragment
import androidx.lifecycle.repeatOnLifecycle
import com.zenretix.domain.type.models.auth.login.OTPMode
import kotlinx.coroutines.flow.collectLatest

internal suspend fun lifecycleObserveCoroutine(
    fragment: OtpFragment,
    phone: String,
) {
    // Collection is cancelled when the lifecycle drops below STARTED and restarted on the next
    // start, and collectLatest cancels an unfinished handler call when a newer mode arrives.
    fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        fragment.otpViewModel.otpModeFlow.collectLatest(
            OtpModeHandler(fragment, phone, null) as suspend (OTPMode) -> Unit,
        )
    }
}
