/*
 * Holds the state of the code-entry screen: uiState for error styling, the OTP mode flow, a
 * loading flag and the resend countdown. Sending a code and requesting the delete-account code
 * both restart the countdown first and then make their network call; sends run on the IO
 * dispatcher. onCleared cancels any running CountDownTimer.
 */
package com.zenretix.customer.feature.otp

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenretix.domain.type.models.auth.login.OTPMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.common.SharedServices
import app.otp.OtpIdleState
import app.otp.OtpResultHandler2
import app.repository.NofAccountRepository
import app.otp.OtpState
import app.otp.OtpTimerRestarter
import app.otp.sendOtpCoroutine
import app.router.PaymentSheetController
import repository.AccountRepository
import app.domain.AuthRepository
import app.coroutine.PreferenceStorage
import timer.ResendTimer
import app.ui.BaseEventViewModel

class OtpViewModel(
    val authRepository: AuthRepository,
    val preferenceStorage: PreferenceStorage,
    val accountRepository: AccountRepository,
    val countryCodeProvider: SharedServices?,
    val tokenProvider: PaymentSheetController?,
) : BaseEventViewModel() {
    val resendTimer = ResendTimer.create(0, 30L)
    /**
     * Starts as the idle state, so the fragment's first observed value clears the error styling;
     * JvmField exposes it as a plain field.
     */
    @JvmField val uiState = MutableLiveData<OtpState>(OtpIdleState.INSTANCE)
    val _otpModeFlow = MutableStateFlow(OTPMode.SMS)
    /**
     * Read-only view of the mode, which starts as SMS.
     */
    val otpModeFlow: StateFlow<OTPMode> = _otpModeFlow.asStateFlow()
    val loading = MutableLiveData<Boolean>()
    var countDownTimer: CountDownTimer? = null

    /**
     * The countdown restart is launched before the request, and the request itself runs on IO; a
     * null mode is passed through unchanged.
     */
    fun sendOtp(countryCode: String, mobileNumber: String, mode: OTPMode?) {
        startCountdown()
        viewModelScope.launch(
            Dispatchers.IO,
            block = { sendOtpCoroutine(mode, this@OtpViewModel, mobileNumber, countryCode) },
        )
    }

    /**
     * Asks for the code that confirms deleting the account (GET v1/profile/requestOTPForDelete), to
     * the profile's own mobile; the countdown restarts as with any send. A failure is shown as an
     * OtpError.
     */
    suspend fun requestDeleteAccountOtp() {
        startCountdown()
        (accountRepository as NofAccountRepository).accountRemote.requestOtpForDelete()
            .fold(OtpResultHandler2(this, 0)) { _: Any? -> }
    }

    fun startCountdown() {
        // Runs on Main whatever the caller's thread, so this may be called from any thread.
        viewModelScope.launch(Dispatchers.Main, block = OtpTimerRestarter(this, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onCleared() {
        // Stops any running countdown so its ticks do not outlive the view model.
        countDownTimer?.cancel()
        super.onCleared()
    }
}
