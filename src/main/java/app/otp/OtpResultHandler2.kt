/*
 * Result handler whose behaviour is chosen by mode: 0 and 1 take an AppException, 2 takes a
 * Profile, and any other mode takes a String; each branch posts loading false and emits one event.
 */
package app.otp

import app.error.AppException
import com.zenretix.customer.feature.otp.OtpViewModel
import com.zenretix.domain.type.models.auth.result.Profile

internal class OtpResultHandler2(
    private val viewModel: OtpViewModel,
    private val mode: Int,
) : (Any?) -> Unit {

    /**
     * The message comes from countryCodeProvider's mapError, or is null when that provider is
     * null.
     */
    private fun handleError(error: AppException) {
        viewModel.loading.postValue(false)
        viewModel.emit(
            OtpError(
                "Error",
                viewModel.countryCodeProvider?.mapError(error),
            )
        )
    }

    override fun invoke(e: Any?) {
        when (mode) {
            // Each cast throws ClassCastException if the value does not match the mode, for
            // example a String passed with mode 0.
            0 -> handleError(e as AppException)

            1 -> handleError(e as AppException)

            2 -> {
                e as Profile
                viewModel.loading.postValue(false)
                viewModel.emit(ProfileUpdated)
            }

            else -> {
                val msg = e as String
                viewModel.loading.postValue(false)
                viewModel.emit(OtpError("Error", msg))
            }
        }
    }
}
