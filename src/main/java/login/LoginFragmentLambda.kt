/*
 * Zero-argument callbacks for LoginFragment, picked by index. Index 0 returns a new
 * BiometricHelper, and 1 returns a CountryCodeAdapter over the fragment's countryCodes. Index 2
 * shows the tampered-biometrics dialog. Any other index reads the typed number and requests an
 * OTP. The return type is Any, so each caller casts the result it expects.
 */
package login

import androidx.lifecycle.viewModelScope
import app.dialog.BiometricHelper
import com.zenretix.customer.R
import com.zenretix.customer.feature.login.LoginFragment
import app.ui.callbacks.ConfirmDialog
import app.ui.callbacks.NoOpFunction
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

class LoginFragmentLambda(val fragment: LoginFragment, val index: Int) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any = when(index) {
        2 -> {
            val title = fragment.getString(R.string.title_bio_tampered)
            val message = fragment.getString(R.string.message_bio_tampered)
            val positiveText = fragment.getString(R.string.action_okay)
            val dialog = ConfirmDialog()
            dialog.isCancelable = true
            dialog.title = title
            dialog.message = message
            // Only the positive button is shown, and both click handlers are NoOpLambda.two, which
            // does nothing when invoked.
            dialog.hideNegative = true
                        dialog.positiveText = positiveText
            dialog.onPositiveClick = NoOpLambda.two
            dialog.negativeText = ""
            dialog.onNegativeClick = NoOpLambda.two
            // Shown through the child fragment manager under the tag ErrorDialog, so the dialog
            // belongs to this fragment.
            dialog.show(fragment.childFragmentManager, "ErrorDialog")
            Unit
        }
        0 -> BiometricHelper(fragment)
        1 -> CountryCodeAdapter(fragment.requireContext(), fragment.countryCodes)
        else -> {
            val model = fragment.loginViewModel
            // The phone code of the selected country is sent alongside the number.
            val phoneCode = fragment.selectedCountryCode.phoneCode
            // Spaces typed into the phone field are removed before the OTP request
            val phoneNumber = fragment.binding!!.etMobile.text.toString().replace(" ", "")
            // Launched in viewModelScope, so the request keeps running until the view model is
            // cleared, not just while the view exists.
            model.viewModelScope.launch { requestOtpCoroutine(model, phoneNumber, phoneCode) }
            Unit
        }
    }
}
