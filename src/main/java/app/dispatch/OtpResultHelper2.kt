package app.dispatch

import com.zenretix.customer.feature.otp.OtpViewModel
import com.zenretix.domain.type.models.auth.login.OTPMode

/**
 * Success side of an OTP request, chosen by id. 28: the OTP went out through mode, so the view
 * model's delivery mode becomes mode (the screen then shows that channel's recipient).
 */
class OtpResultHelper2(
    private val id: Int,
    private val model: OtpViewModel,
    private val mode: OTPMode,
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (id) {
            28 -> model._otpModeFlow.value = mode
        }
    }
}
