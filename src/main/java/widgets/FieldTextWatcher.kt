package widgets

import android.text.Editable
import android.text.TextWatcher
import binding.SocialLoginWithMobileBinding

/** Text watcher of a form field; [kind] 4: the social sign-up's mobile number. */
class FieldTextWatcher(val target: Any, val kind: Int) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            // The code is sent only for a whole number: eight digits once the mask's space is gone.
            4 -> (target as SocialLoginWithMobileBinding).let {
                it.btnSendVerificationCode.isEnabled = it.etMobile.text.toString().replace(" ", "").length == 8
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
