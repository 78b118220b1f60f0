package input

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.viewModelScope
import app.otp.resendCodeCoroutine
import app.otp.verifyOtpCoroutine
import com.zenretix.customer.feature.otp.OtpFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Text watcher of an input, chosen by [kind]; 7: the OTP screen's code, verified once its six digits are in. */
class OtpTextWatcher(val target: Any, val kind: Int) : TextWatcher {
    /** The code last verified: the mask's own reformatting reports a typed code a second time. */
    private var sentCode: String? = null

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            7 -> {
                val fragment = target as OtpFragment
                val code = s.toString().replace(" ", "")
                if (code.length != 6) sentCode = null
                else if (code != sentCode) {
                    sentCode = code
                    val model = fragment.otpViewModel
                    val request = fragment.sharedViewModel.otpRequest
                    // A profile update keeps the signed-in session; a social sign-up links the account.
                    // Deleting the account verifies the code through v1/profile/verifyOTPForDelete; its
                    // handlers set the loading flag, so they run on the main thread.
                    if (request.isAccountDelete) model.viewModelScope.launch { resendCodeCoroutine(model, code) }
                    else model.viewModelScope.launch(Dispatchers.IO) {
                        // In VerifyOTPPayload's order: mobile, country code, code.
                        verifyOtpCoroutine(model, request.mobile, request.countryCode, code,
                            request.updateProfilePayload != null, request.socialPayload != null)
                    }
                }
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
