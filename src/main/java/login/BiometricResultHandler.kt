/*
 * Handles two biometric callbacks on the login screen, chosen by index. Index 0 takes a Boolean
 * and shows or hides the biometric row. Any other index takes a Cipher, decrypts the saved phone
 * number and starts a login in the view model's scope.
 */
package login

import android.util.Base64
import android.view.View
import androidx.lifecycle.viewModelScope
import com.zenretix.customer.feature.login.LoginFragment
import java.nio.charset.Charset
import javax.crypto.Cipher
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import utils.updateMargins
import app.ui.animation.hideView

class BiometricResultHandler(val fragment: LoginFragment, val index: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?)  = when(index) {
        0 -> {
            p1 as Boolean
            // The row is shown only when the flag is true and the helper also reports that
            // authentication is possible; otherwise it is hidden.
            if (p1 && fragment.biometricHelper.canAuthenticate()) {
                fragment.binding!!.llBiometric.visibility = View.VISIBLE
                fragment.binding!!.lyInputContainer.updateMargins(null, 14.0F, 11)
                Unit
            } else fragment.binding!!.llBiometric.hideView()
        }
        else -> {
            with(fragment) {
                (p1 as Cipher).let {  bioCipher ->
                    val model = loginViewModel
                    // savedPhone is Base64 without line wraps. The cipher's output bytes are read
                    // as UTF-8 to rebuild the number passed to loginCoroutine.
                    val phoneNumber = String(bioCipher.doFinal(Base64.decode(model.savedPhone, Base64.NO_WRAP)), Charset.forName("UTF-8"))
                    model.viewModelScope.launch { loginCoroutine(model, phoneNumber) }
                }
            }
            Unit
        }
    }
}
