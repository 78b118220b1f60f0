/*
 * Drives the mobile-number login screen. The user types an eight-digit number into a masked field,
 * Next is enabled only at full length, and a number that passes the pattern check goes to
 * LoginViewModel.requestOtp. Social buttons, the biometric row and the change-number link get
 * click handlers. Facebook results flow through the CallbackManager and Google results through the
 * activity result launcher. The view model answers through handleEvent, which navigates, shows
 * dialogs or starts a biometric prompt. The binding exists only between onCreateView and
 * onDestroyView, so every binding!! read must fall inside that window.
 */
package com.zenretix.customer.feature.login

import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.zenretix.customer.entry.main.MainActivity
import com.zenretix.customer.entry.main.MainViewModel
import com.zenretix.customer.models.CountryCode
import com.zenretix.customer.models.OTPRequest

import com.zenretix.customer.R

import app.account.InjectableFragmentBase
import countries.getCountryCodes
import databinding.FragmentLoginBinding
import app.ui.callbacks.ConfirmDialog
import app.insets.applyInsets
import app.auth.google.GoogleSignInContract
import app.dialog.BiometricHelper
import app.dialog.LoadingDialog
import insets.ScreenHeightInsets
import login.ActionLoginToOtp
import login.ActionLoginToSocialLogin
import login.CountryCodeAdapter
import androidx.core.widget.doAfterTextChanged
import extensions.applyInputBorder
import login.SocialLoginCallback
import login.LoginClickListener
import login.BiometricResultHandler
import login.ErrorState
import login.Initial
import login.IvResult
import login.LinkSocial
import login.LoginCompleted
import login.NoOpLambda
import login.OtpRequested
import login.SocialRequestMobile
import login.LoginFragmentLambda
import login.LoginInsets
import navigation.safeNavigate
import app.editprofile.FacebookLoginCallback
import widgets.ItemSelectedListener

import dagger.hilt.android.AndroidEntryPoint

import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.parser.UnderscoreDigitSlotsParser
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

import timber.log.Timber

import java.security.GeneralSecurityException
import java.util.regex.Pattern

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginFragment : InjectableFragmentBase(6) {
    companion object {
        /** Facebook's login request code. */
        const val REQUEST_CODE = 0xface
    }

    /**
     * Null outside the view lifecycle: it is set in onCreateView and cleared in onDestroyView, so
     * the fragment does not hold the view hierarchy after it is torn down.
     */
    var binding: FragmentLoginBinding? = null

    @Inject
    lateinit var progressHelper: LoadingDialog

    /**
     * Scoped to this fragment, while mainViewModel is shared with the hosting activity, so
     * refreshBelviVia acts on state that outlives this screen.
     */
    val loginViewModel: LoginViewModel by viewModels()

    override fun baseViewModel() = loginViewModel

    val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Refilled on every onViewCreated from getCountryCodes; phoneCodes holds each entry's
     * phoneCode in the same order.
     */
    val countryCodes = ArrayList<CountryCode>()
    val phoneCodes = ArrayList<String>()
    val biometricHelper: BiometricHelper by lazy {
        BiometricHelper(this)
    }
    /**
     * Built lazily on first access, which must happen while the fragment is attached because
     * requireContext throws otherwise.
     */
    val countryCodeAdapter: CountryCodeAdapter by lazy {
        CountryCodeAdapter(requireContext(), countryCodes)
    }
    /**
     * Being lateinit, reading it before assignment throws UninitializedPropertyAccessException;
     * both the Next handler and the OtpRequested branch read it.
     */
    lateinit var selectedCountryCode: CountryCode
    lateinit var callbackManager: CallbackManager
    lateinit var loginManager: LoginManager

    /**
     * Registered as a property initializer so registration happens before the fragment is created,
     * as the Activity Result API requires; SocialLoginCallback receives the Google sign-in result.
     */
    val activityResultLauncher = registerForActivityResult(
        GoogleSignInContract(),
        SocialLoginCallback(this)
    )

    override val analyticsEvent: String
        get() = "LoginFragment"

    override val analyticsScreen: String
        get() = "LANDING"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to a parent; the fragment framework adds the returned root to
        // the container itself.
        val binding = FragmentLoginBinding.inflate(inflater, null, false)
        this.binding = binding
        return binding.root
    }

    /**
     * Dispatches events sent by the view model; any event type not listed here is ignored.
     */
    override fun handleEvent(event: Any?) {
        when (event) {
            is OtpRequested -> {
                // The mask's space is stripped, so "9123 4567" is sent as "91234567";
                // socialPayload is null on this path.
                val request = OTPRequest(
                    countryCode = selectedCountryCode.phoneCode,
                    mobile = this.binding!!.etMobile.text.toString().replace(" ", ""),
                    socialPayload = null,
                    email = event.email,
                    emailVerified = event.emailVerified
                )
                findNavController().navigate(
                    ActionLoginToOtp(
                        request
                    )
                )
            }

            is SocialRequestMobile -> {
                safeNavigate(ActionLoginToSocialLogin(event.socialPayload))
            }

            is ErrorState -> {
                val positiveText = getString(R.string.action_okay)
                val dialog = ConfirmDialog()
                dialog.isCancelable = true
                dialog.title = event.title
                dialog.message = event.message
                                dialog.hideNegative = true
                dialog.positiveText = positiveText
                // Single-button dialog: the negative button is hidden and both callbacks do
                // nothing, so closing it is the only effect.
                dialog.onPositiveClick = NoOpLambda.two
                dialog.negativeText = ""
                dialog.onNegativeClick = NoOpLambda.two
                dialog.show(childFragmentManager, "ErrorDialog")
            }

            is LinkSocial -> {
                val positiveText = getString(R.string.action_okay)
                val dialog = ConfirmDialog()
                dialog.isCancelable = true
                dialog.title = ""
                dialog.message = event.message
                                dialog.hideNegative = true
                dialog.positiveText = positiveText
                // Same dialog shape as the error case, but untitled, and OK runs
                // LoginFragmentLambda with 3 instead of doing nothing.
                dialog.onPositiveClick = LoginFragmentLambda(this, 3)
                dialog.negativeText = ""
                dialog.onNegativeClick = NoOpLambda.two
                dialog.show(childFragmentManager, "ErrorDialog")
            }

            is IvResult -> {
                val helper = biometricHelper
                // The IV arrives as Base64 without line wraps and must decode to the bytes used at
                // encryption, or cipher initialisation fails.
                val initializationVector = Base64.decode(event.iv, Base64.NO_WRAP)
                val onSuccess = BiometricResultHandler(this, 1)
                helper.onFailure = NoOpLambda.two
                helper.onSuccess = onSuccess
                val applicationContext = helper.fragment.requireContext().applicationContext
                // When biometrics cannot authenticate, the event is dropped with no prompt and no
                // message.
                if (BiometricManager.from(applicationContext).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS) {
                    // Authenticate with a cipher initialised from the stored IV
                    try {
                        val cipher = helper.cryptographyManager.getInitializedCipherForDecryption(
                            helper.keyName,
                            initializationVector
                        )
                        helper.biometricPrompt.authenticate(helper.promptInfo, BiometricPrompt.CryptoObject(cipher))
                    } catch (e: GeneralSecurityException) {
                        // A key that fails to initialise is only logged; no prompt appears and the
                        // user sees nothing.
                        Timber.e("Biometric key is invalid")
                    }
                }
            }

            is LoginCompleted -> mainViewModel.refreshBelviVia()
            is Initial -> mainViewModel.refreshBelviVia()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows or hides the loading dialog as loginViewModel.loadingIndicator changes.
        progressHelper.observeLoading(this, loginViewModel.loadingIndicator)
        // WindowMetrics exists only from API 30; older devices use the fixed fallback of 1920.
        val displayHeight =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                requireActivity().windowManager.currentWindowMetrics.bounds.height()
            } else {
                1920
            }

        val binding = this.binding!!
        binding.lottieAnimation.applyInsets(ScreenHeightInsets(displayHeight, 8))
        binding.lyBottomOtherLogin.applyInsets(LoginInsets.bottomContainer)

        // Prepare country code list
        countryCodes.clear()
        // Both lists are cleared first because onViewCreated runs again whenever the view is
        // recreated, and appending without clearing would duplicate every entry.
        phoneCodes.clear()
        countryCodes.addAll(getCountryCodes(requireContext()))
        for (code in countryCodes) {
            phoneCodes.add(code.phoneCode)
        }

        binding.spCountryCode.adapter = countryCodeAdapter
        binding.spCountryCode.setSelection(0)
        // The spinner starts on the first entry and is disabled, so the user cannot pick another
        // country here.
        binding.spCountryCode.isEnabled = false
        binding.spCountryCode.onItemSelectedListener = ItemSelectedListener(this, 2)

        // phone is true when a saved number exists; the observer is tied to the view lifecycle and
        // stops when the view is destroyed.
        loginViewModel.phone.observe(viewLifecycleOwner, Observer(BiometricResultHandler(this, 0)))

        // Initialize callback manager and login manager for Facebook
        callbackManager = CallbackManager.Factory.create()
        // Each view creation makes a fresh CallbackManager and registers the callback again, so
        // Facebook results go to the manager created last.
        loginManager = LoginManager.getInstance()
        // Register Facebook callback using LoginManager
        loginManager.registerCallback(
            callbackManager,
            FacebookLoginCallback(this, 1)
        )

        // Eight digit slots split by one space; the terminated mask accepts nothing past the last
        // slot, so the field holds at most eight digits.
        val slots = UnderscoreDigitSlotsParser().parseSlots("____ ____")
        MaskFormatWatcher(MaskImpl.createTerminated(slots)).installOn(binding.etMobile)
        // InputTextWatcher's login body (that R8-merged watcher is not in the build): the normal
        // border and text colour again, then the Next button for the new text.
        binding.etMobile.doAfterTextChanged {
            // Each edit first clears the error styling set by a failed Next click, then rechecks
            // the button.
            binding.lyInputContainer.applyInputBorder()
            binding.etMobile.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            updateSubmitButton()
        }
        // ClickHandler's kind 7 (that R8-merged listener is not in the build): a valid Singapore
        // number requests the OTP; anything else shows an alert and the error styling.
        binding.ivNext.setOnClickListener {
            val phone = binding.etMobile.text.toString().replace(" ", "")
            // Accepts an optional 0, +65, 65 or (+65) prefix with an optional dash or space, then
            // 8 or 9 and seven digits: 91234567 matches and 71234567 does not. The outer group is
            // optional, so an empty string also matches, which isNotBlank rules out.
            val matcher = Pattern.compile("^(((0|((\\+)?65([- ])?))|((\\((\\+)?65\\)([- ])?)))?[8-9]\\d{7})?$").matcher(phone)
            if (phone.isNotBlank() && matcher.find()) {
                // Launched in the view model's scope, so the request keeps running through view
                // recreation.
                loginViewModel.viewModelScope.launch { loginViewModel.requestOtp(phone, selectedCountryCode.phoneCode) }
            } else {
                (requireActivity() as MainActivity).showAlert(R.drawable.ic_icon_error, getString(R.string.alert_invalid_mobile_phone))
                binding.lyInputContainer.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_input_error_border)
                binding.etMobile.setTextColor(ContextCompat.getColor(requireContext(), R.color.error_red))
            }
        }
        binding.ivFbLogin.setOnClickListener(LoginClickListener(this, 0))
        binding.ivGoogleLogin.setOnClickListener(LoginClickListener(this, 1))
        binding.ivAppleLogin.setOnClickListener(LoginClickListener(this, 2))
        binding.llBiometric.setOnClickListener(LoginClickListener(this, 3))
        binding.tvChangedYourMobileNumber.setOnClickListener(LoginClickListener(this, 4))
        // Called once so the button matches the current field contents before any edit.
        updateSubmitButton()
    }

    override fun onResume() {
        super.onResume()
        // Clear any existing Facebook session
        if (AccessToken.getCurrentAccessToken() != null) {
            // Any existing Facebook session is logged out each time the screen resumes, so a
            // Facebook login starts without a cached token.
            LoginManager.getInstance().logOut()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clear the adapter's items when the fragment is destroyed
        countryCodeAdapter.items.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun updateSubmitButton() {
        val binding = this.binding!!
        val text = binding.etMobile.text.toString().replace(" ", "")
        // The full mask with its space removed is exactly 8 characters; "9123 45" leaves 6 and
        // keeps Next disabled.
        if (text.isNotBlank() && text.length == 8) {
            binding.ivNext.isEnabled = true
            binding.ivNext.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_action_arrow_right))
        } else {
            binding.ivNext.isEnabled = false
            binding.ivNext.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_action_arrow_right_disabled
                )
            )
        }
    }
}
