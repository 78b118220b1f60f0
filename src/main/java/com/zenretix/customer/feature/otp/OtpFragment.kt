/*
 * Drives the screen where a texted one-time code is typed in or filled in automatically, then acts
 * on the verification result. onCreate starts the Play Services SMS Retriever.
 * SmsBroadcastReceiver turns its outcome into the in-process actions "action-send-otp" and
 * "action-send-sms-timeout", which the two OtpSmsReceiver instances hear only between
 * onViewCreated and onDestroyView. The view model's uiState turns error styling on and off.
 * handleEvent routes results to a profile update, a social link, the new-user or biometric-setup
 * screens, or a refresh of MainViewModel. The navigation arguments' otpRequest is the shared input
 * that both the display and the event branches read.
 */
package com.zenretix.customer.feature.otp

import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.account.InjectableFragmentBase
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.zenretix.customer.R
import com.zenretix.customer.entry.main.MainActivity
import com.zenretix.customer.entry.main.MainViewModel
import databinding.OtpVerifyBinding
import app.device.viewBinding
import app.dialog.BiometricHelper
import app.dialog.LoadingDialog
import input.OtpTextWatcher
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.otp.ActionOtpToBiometricSetup
import app.otp.ActionOtpToNewUser
import app.otp.lifecycleObserveCoroutine
import app.otp.LogVoidHandler
import app.otp.OtpClickListener
import app.otp.OtpCreateProfile
import app.otp.OtpDoneEvent
import app.otp.OtpError
import otp.OtpErrorState
import app.otp.OtpEvent
import app.otp.OtpFragmentArgs
import app.otp.OtpIdleState
import app.otp.OtpLinkSocial
import app.otp.OtpSmsReceiver
import app.otp.ProfileUpdated
import app.otp.OtpVerified
import app.otp.socialLoginCoroutine
import app.otp.updateProfileCoroutine
import navigation.navigate
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.parser.UnderscoreDigitSlotsParser
import ru.tinkoff.decoro.watchers.MaskFormatWatcher
import utils.InitialPadding

class OtpFragment : InjectableFragmentBase(R.layout.fragment_otp_verify, 12) {
    /**
     * Injected, then bound in onViewCreated to otpViewModel.loading, so the loading dialog follows
     * that LiveData.
     */
    @Inject
    lateinit var progressHelper: LoadingDialog

    /**
     * Built in onCreate rather than injected; handleEvent asks it whether the biometric-setup
     * screen can be offered.
     */
    lateinit var biometricHelper: BiometricHelper

    /**
     * Assigned in onCreate, which runs before onViewCreated and onDestroyView use it, so the
     * lateinit is set by the time either touches it.
     */
    lateinit var localBroadcastManager: LocalBroadcastManager

    override val analyticsScreen = "VERIFY_OTP"
    override val analyticsEvent = "OtpFragment"
    val binding by viewBinding(OtpVerifyBinding::bind)
    val otpViewModel: OtpViewModel by viewModels()
    val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Holds the navigation arguments, not a view model; otpRequest supplies the mobile, the
     * country code and the optional profile-update and social payloads.
     */
    val sharedViewModel: OtpFragmentArgs by navArgs()
    /**
     * Registered for "action-send-otp" in onViewCreated; the paired receiver below listens for
     * "action-send-sms-timeout".
     */
    val otpSentReceiver = OtpSmsReceiver(this, 0)
    val smsTimeoutReceiver = OtpSmsReceiver(this, 1)
    fun getViewModel() = otpViewModel

    override fun baseViewModel() = otpViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        localBroadcastManager = LocalBroadcastManager.getInstance(requireContext())
        biometricHelper = BiometricHelper(this)
        // Runs once per fragment instance, not once per view, so a view recreated from the back
        // stack does not start a second retrieval.
        startSmsRetrieval()
    }

    override fun onDestroyView() {
        // Mirrors the registrations in onViewCreated, so each view lifetime holds one registration
        // per receiver and no broadcast reaches a destroyed binding.
        localBroadcastManager.unregisterReceiver(otpSentReceiver)
        localBroadcastManager.unregisterReceiver(smsTimeoutReceiver)
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        localBroadcastManager.registerReceiver(otpSentReceiver, IntentFilter("action-send-otp"))
        localBroadcastManager.registerReceiver(smsTimeoutReceiver, IntentFilter("action-send-sms-timeout"))

        progressHelper.observeLoading(this, otpViewModel.loading)
        // Six underscore digit slots with fixed spaces between them; because the mask is
        // terminated, typing 123456 shows "1    2    3    4    5    6" and a seventh digit is not
        // accepted.
        val formatter = MaskFormatWatcher(
            MaskImpl.createTerminated(
                UnderscoreDigitSlotsParser().parseSlots("_    _    _    _    _    _"),
            ),
        )
        val root = binding.root
        // Captured once, before any insets arrive, so each dispatch adds insets to the original
        // padding instead of to padding an earlier dispatch already grew.
        val initialPadding = InitialPadding(
            root.paddingLeft,
            root.paddingTop,
            root.paddingRight,
            root.paddingBottom,
            root.paddingStart,
            root.paddingEnd,
        )
        ViewCompat.setOnApplyWindowInsetsListener(root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val ime = insets.getInsets(WindowInsetsCompat.Type.ime())

            // Only the top and bottom grow. With bottom padding 16, a 48 navigation bar and a 300
            // keyboard, the bottom becomes 364, then drops back to 64 when the keyboard hides,
            // which keeps the input above the keyboard.
            v.setPadding(
                initialPadding.left,
                initialPadding.top + systemBars.top,
                initialPadding.right,
                initialPadding.bottom + systemBars.bottom + ime.bottom,
            )
            // Returned unchanged, so child views still receive the same insets.
            insets
        }
        // A view that is already attached would never fire the attach callback, so it must request
        // insets directly here.
        if (root.isAttachedToWindow) {
            root.requestApplyInsets()
        } else {
            // Insets can only be requested once the view is attached
            root.addOnAttachStateChangeListener(
                object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        // Removed first, so the request happens on the first attach only and not
                        // on any later re-attach.
                        v.removeOnAttachStateChangeListener(this)
                        v.requestApplyInsets()
                    }

                    override fun onViewDetachedFromWindow(v: View) = Unit
                },
            )
        }
        formatter.installOn(binding.otpInput)
        binding.toolbar.header.text = getString(R.string.text_otp_toolbar_title)
        // Focus is taken now, and again together with the keyboard 200 ms later, once the view has
        // had time to attach and lay out.
        binding.otpInput.requestFocus()
        binding.otpInput.postDelayed({
            if (view == null) return@postDelayed
            binding.otpInput.requestFocus()

            val imm = requireContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE)
                    as InputMethodManager

            imm.showSoftInput(binding.otpInput, InputMethodManager.SHOW_FORCED)
        }, 200)
        binding.otpInput.isFocusableInTouchMode = true
        // Called on every view creation, so a view recreated from the back stack also restarts the
        // countdown.
        otpViewModel.startCountdown()

        // Bound to viewLifecycleOwner, so it stops with the view. The first value delivered, idle
        // by default, resets the styling, and states other than error and idle leave the screen as
        // it is.
        otpViewModel.uiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is OtpErrorState -> {
                    binding.tvErrorMessage.text = "Enter a valid OTP for verification"
                    binding.tvErrorMessage.isVisible = true
                    setErrorState(true)
                }

                is OtpIdleState -> {
                    setErrorState(false)
                    binding.tvErrorMessage.isVisible = false
                }

                else -> Unit
            }
        }

        binding.otpInput.addTextChangedListener(OtpTextWatcher(this, 7))

        binding.toolbar.backButton.setOnClickListener(OtpClickListener(this, 0))

        // Splits the mobile after its fourth character for display, for example 9876543210 into
        // 9876 and 543210; a mobile shorter than four characters makes substring throw.
        val mobilePrefix = sharedViewModel.otpRequest.mobile.substring(0, 4)
        val mobileRest =
            sharedViewModel.otpRequest.mobile.substring(
                4,
                sharedViewModel.otpRequest.mobile.length,
            )
        val numberText = getString(R.string.text_mobile_number, mobilePrefix, mobileRest)
        lifecycleScope.launch { lifecycleObserveCoroutine(this@OtpFragment, numberText) }
    }

    /**
     * Each event type has its own branch, and events of any other type are ignored.
     */
    override fun handleEvent(event: Any) {
        when (event) {
            is OtpVerified -> {
                // A pending profile-update payload is checked first, so it wins over both the
                // hasSetupBiometric flag and biometric availability.
                if (sharedViewModel.otpRequest.updateProfilePayload != null) {
                    // Launched in viewModelScope on IO rather than in the fragment's scope, so the
                    // request is not cancelled if this view goes away mid-call.
                    otpViewModel.viewModelScope.launch(Dispatchers.IO) {
                        updateProfileCoroutine(
                            otpViewModel,
                            sharedViewModel.otpRequest.updateProfilePayload!!,
                        )
                    }
                } else if (event.hasSetupBiometric) {
                    // Biometrics are already set up: no further screen opens from here, and only
                    // MainViewModel is refreshed.
                    mainViewModel.refreshBelviVia()
                } else {
                    // doIt runs only when biometric setup cannot be offered on this device.
                    // IdSwitchLambda's selector 14.
                    val doIt = app.ui.actions.IdSwitchLambda(this@OtpFragment, 14)
                    // Biometric setup is offered only when the device supports it. This check
                    // comes after hasSetupBiometric, so users who already set it up never see the
                    // screen.
                    if (biometricHelper.isAvailable()) {
                        navigate(
                            ActionOtpToBiometricSetup(),
                        )
                    } else {
                        doIt()
                    }
                }
            }

            is OtpError -> {
                // Unlike OtpErrorState, which shows a fixed text, this branch shows the message
                // carried by the event.
                setErrorState(true)
                binding.tvErrorMessage.text = event.message
                binding.tvErrorMessage.isVisible = true
            }

            is OtpCreateProfile -> {
                // Same precedence as for OtpVerified: when a profile-update payload exists, the
                // update is sent instead of opening the new-user screen.
                if (sharedViewModel.otpRequest.updateProfilePayload != null) {
                    otpViewModel.viewModelScope.launch(Dispatchers.IO) {
                        updateProfileCoroutine(
                            otpViewModel,
                            sharedViewModel.otpRequest.updateProfilePayload!!,
                        )
                    }
                } else {
                    // The new-user screen gets the number and country code again, plus a flag for
                    // whether a social payload exists and the payload itself, which is null when
                    // the flag is false.
                    val countryCode = sharedViewModel.otpRequest.countryCode
                    val mobile = sharedViewModel.otpRequest.mobile
                    val isSocial = sharedViewModel.otpRequest.socialPayload != null
                    val socialPayload = sharedViewModel.otpRequest.socialPayload
                    navigate(
                        ActionOtpToNewUser(countryCode, mobile, isSocial, socialPayload),
                    )
                }
            }

            is OtpLinkSocial -> {
                // The social payload goes to the coroutine on IO as it is, null or not.
                otpViewModel.viewModelScope.launch(Dispatchers.IO) {
                    socialLoginCoroutine(otpViewModel, sharedViewModel.otpRequest.socialPayload)
                }
            }

            is ProfileUpdated -> {
                (requireActivity() as MainActivity).showAlert(
                    R.drawable.ic_success_tick,
                    getString(R.string.title_success),
                )
                // Pops after the alert is shown on the host. The cast above requires the host to
                // be MainActivity; any other host makes it throw ClassCastException.
                findNavController().popBackStack()
            }

            is OtpDoneEvent -> {
                // Refreshes MainViewModel, the same step used when biometrics are already set up.
                mainViewModel.refreshBelviVia()
            }

            else -> {}
        }
    }

    /**
     * Both branches set the same three things, container background, text colour and lock icon, so
     * a call with false fully undoes a call with true.
     */
    fun setErrorState(isError: Boolean) {
        if (isError) {
            binding.otpInputContainer.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_input_error_border,
                )
            binding.otpInput.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.error_red),
            )
            binding.lockIcon.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_error_lock),
            )
        } else {
            binding.otpInputContainer.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_input_border,
                )
            binding.otpInput.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.black),
            )
            binding.lockIcon.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_blue_lock),
            )
        }
    }

    /** The SMS Retriever's wait ended without a message: the code is typed in by hand. */
    fun handleSmsTimeout() = binding.otpInput.requestFocus()

    /**
     * Starts the Play Services SMS Retriever, which waits for a matching SMS without needing an
     * SMS permission. The message or a timeout arrives later as an SMS_RETRIEVED_ACTION broadcast,
     * which SmsBroadcastReceiver handles, not through this task; the task's success is only
     * logged.
     */
    fun startSmsRetrieval() {
        val client = SmsRetriever.getClient(requireContext())
        val task = client?.startSmsRetriever()

        task?.addOnSuccessListener(LogVoidHandler)
            ?.addOnFailureListener { }
    }
}
