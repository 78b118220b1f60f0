package app.callbacks

import android.util.Base64
import app.biometric.LoadingState
import com.zenretix.customer.feature.login.biometric.BiometricSetupViewModel
import javax.crypto.Cipher
import kotlin.jvm.internal.Lambda

/**
 * An R8-merged Function1 lambda with two captured values; the int selects the body. Only the body
 * whose caller is in the build is here (26: BiometricSetupCipherJob's success).
 */
class ArgOnFailure(private val kind: Int, private val target: Any, private val arg: Any) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) = when (kind) {
        26 -> {
            // The biometric token from v1/biometrics/setup, encrypted by the cipher of the prompt;
            // both it and the cipher's IV are kept as Base64 without line wraps, as the login
            // screen reads them.
            val viewModel = target as BiometricSetupViewModel
            val cipher = arg as Cipher
            val encrypted = cipher.doFinal((p1 as String).toByteArray(Charsets.UTF_8))
            viewModel.preferenceStorage.mmkv.encode("biometric_token", Base64.encodeToString(encrypted, Base64.NO_WRAP))
            viewModel.preferenceStorage.mmkv.encode("bio_iv", Base64.encodeToString(cipher.iv, Base64.NO_WRAP))
            viewModel.emit(LoadingState.instance)
        }
        else -> throw IllegalArgumentException("ArgOnFailure kind $kind")
    }
}
