/*
 * Lets a user who came from a social sign-in enter a mobile number, request a verification code
 * and go on to the OTP screen with that number and the social payload from the navigation
 * arguments. onCreateView builds the view binding by hand. onViewCreated then puts a digit mask on
 * the number field, wires the buttons and fills the country spinner. The send button starts
 * SendOtpCoroutine on the view model's scope, and handleEvent reacts to the events the view model
 * emits: an ErrorResult opens a dialog and a LoadingState starts navigation. Dependencies are set
 * up in onAttach through a wrapped Hilt context, which the fragment lifecycle runs before
 * onViewCreated reads progressHelper.
 */
package com.zenretix.customer.feature.login.socialLoginWithMobile

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.base2.BaseAppFragment
import binding.SocialLoginWithMobileBinding
import app.binding.ToolbarBinding
import app.ui.callbacks.ConfirmDialog
import app.ui.callbacks.NoOpFunction
import com.google.android.material.button.MaterialButton
import com.zenretix.customer.R
import com.zenretix.customer.models.CountryCode
import com.zenretix.customer.models.OTPRequest
import dagger.hilt.android.internal.managers.FragmentComponentManager
import app.di.ApplicationComponent
import app.lambdas.FragmentComponentImpl
import app.dialog.LoadingDialog
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.Preconditions
import app.insets.applyInsets
import app.host.ScreenHost
import login.CountryCodeAdapter
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.parser.UnderscoreDigitSlotsParser
import countries.getCountryCodes
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import ru.tinkoff.decoro.slots.Slot
import app.login.social.ActionSocialLoginToOtp
import app.login.social.ErrorResult
import login.LoginInsets
import app.login.social.LoginResult
import app.login.social.NoOpAction
import app.login.social.LoadingState
import app.login.social.SendOtpCoroutine
import app.login.social.SocialLoginWithMobileFragmentArgs
import app.ui.BaseEventViewModel
import navigation.navigate
import androidx.viewbinding.ViewBindings
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.tinkoff.decoro.watchers.MaskFormatWatcher
import widgets.FieldTextWatcher
import widgets.ItemSelectedListener

class SocialLoginWithMobileFragment : BaseAppFragment<Any>(), ScreenHost {
    private val args by navArgs<SocialLoginWithMobileFragmentArgs>()
    private var _binding: SocialLoginWithMobileBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView assigns _binding; every use in
     * this class comes after that point.
     */
    private val binding get() = _binding!!

    /**
     * Created through defaultViewModelProviderFactory below, because the view model's constructor
     * takes arguments that a plain default factory cannot supply by itself.
     */
    private val viewModel: SocialLoginWithMobileViewModel by viewModels()

    /**
     * Must be assigned before the send button is pressed or a LoadingState event arrives, since
     * both read its phoneCode; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var selectedCountryCode: CountryCode
    val countryCodes = ArrayList<CountryCode>()
    private val phoneCodes = ArrayList<String>()
    /**
     * Lazy because requireContext() throws until the fragment is attached; it is first touched in
     * generateCountryCodes, which runs from onViewCreated.
     */
    private val countryCodeAdapter by lazy {
        CountryCodeAdapter(requireContext(), countryCodes)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun baseViewModel(): BaseEventViewModel = viewModel

    override fun handleEvent(event: Any) {
        // Any event that is not a LoginResult makes this cast throw a ClassCastException.
        val baseEvent = event as LoginResult
        if (baseEvent is ErrorResult) {
            val positiveText = getString(R.string.action_okay)
            val dialog = ConfirmDialog()
            dialog.isCancelable = true
            dialog.title = baseEvent.title
            dialog.message = baseEvent.message
            // Only the positive button is shown, and both callbacks are NoOpAction, so pressing it
            // just dismisses the dialog.
            dialog.hideNegative = true
            dialog.positiveText = positiveText
            dialog.onPositiveClick = NoOpAction.instance
            dialog.negativeText = ""
            dialog.onNegativeClick = NoOpAction.instance
            dialog.show(childFragmentManager, "ErrorDialog")
        } else if (baseEvent is LoadingState) {
            // The number is read from the field as it is when the event arrives, with the mask's
            // space removed.
            navigate(
                        ActionSocialLoginToOtp(
                            OTPRequest(
                                countryCode = selectedCountryCode.phoneCode,
                                mobile = binding.etMobile.text.toString().replace(" ",""),
                                socialPayload = args.socialPayload
                            )
                        )
                    )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // progressHelper was set by inject() during onAttach, so it is ready here.
        progressHelper.observeLoading(this, viewModel.progressState)

        binding.btnSendVerificationCode.applyInsets(LoginInsets.bottomContainer)

        binding.lyToolbar.titleText.text = getString(R.string.text_create_account)

        //For MobileNumberEdtView
        val slots: Array<Slot> = UnderscoreDigitSlotsParser().parseSlots("____ ____")
        // A terminated mask stops accepting input once all eight digit slots are filled, so the
        // field holds at most eight digits plus the separating space.
        val maskFactory: MaskImpl = MaskImpl.createTerminated(slots)
        val watcher: MaskFormatWatcher = MaskFormatWatcher(maskFactory)
        watcher.installOn(binding.etMobile)
        binding.etMobile.addTextChangedListener(FieldTextWatcher(binding,4))

        //Click Listeners
        binding.btnSendVerificationCode.setOnClickListener {
            // Strips the space the mask inserts, so "1234 5678" is sent as "12345678".
            val phone = binding.etMobile.text.toString().replace(" ", "")
            // Runs on the view model's scope, so the call is cancelled only when the view model is
            // cleared, not when this view is destroyed.
            viewModel.viewModelScope.launch { SendOtpCoroutine(viewModel, phone, selectedCountryCode.phoneCode).run() }
        }
        binding.tvUseAnotherMethod.setOnClickListener {
            navigate(actionSocialLoginToLogin())
        }
        binding.lyToolbar.firstIcon.setOnClickListener {
            // Going through the dispatcher lets any registered back callbacks handle the press
            // before the default back behaviour.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        generateCountryCodes()
    }

    private fun generateCountryCodes() {
        // Clearing first keeps countryCodes from growing when the view is created again.
        countryCodes.clear()
        countryCodes.addAll(getCountryCodes(requireContext()))
        countryCodes.forEach {
            phoneCodes.add(it.phoneCode)
        }
        binding.spCountryCode.adapter = countryCodeAdapter
        // Index 0 is selected and the spinner is then disabled, so the user cannot pick another
        // country.
        binding.spCountryCode.setSelection(INITIAL_VALUE)
        binding.spCountryCode.isEnabled = false
        binding.spCountryCode.onItemSelectedListener = ItemSelectedListener(this, 3)
    }

    /**
     * Wraps the default factory with Hilt's fragment factory, which is what viewModels() uses to
     * build the view model.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun getContext(): Context? {
        // Returns null while detached unless the Hilt get-context fix is disabled; otherwise it
        // returns the component wrapper, so callers see the injected context.
        return if (super.getContext() == null && !disableGetContext) {
            null
        } else {
            ensureComponentManager()
            componentManager
        }
    }

    lateinit var progressHelper: LoadingDialog

    private var componentManager: ContextWrapper? = null
    private var disableGetContext = false
    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentManager()
        inject()
    }

    /**
     * Builds the wrapper only once per fragment instance; later calls keep the first wrapper and
     * the flag that was read with it.
     */
    private fun ensureComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val manager = componentManager
        // If a wrapper already exists, the new activity must be the one it was built on; a
        // different activity fails the check with the message below.
        Preconditions.checkState(
            manager == null || FragmentComponentManager.findActivity(manager) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
        ensureComponentManager()
        inject()
    }

    // Fills the injected members from the generated component
    private fun inject() {
        // The flag makes injection run only once, even though both onAttach overloads call this.
        if (!injected) {
            injected = true
            val component = generatedComponent() as FragmentComponentImpl
            firebaseAnalyticsHelper = ApplicationComponent.analyticsTracker(component.applicationComponent)
            // progressHelper is a fresh LoadingDialog per fragment instance, not taken from the
            // component.
            progressHelper = LoadingDialog()
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated through this inflater get the Hilt wrapper as their context instead of
        // the plain one.
        val contextWrapper = FragmentComponentManager.createContextWrapper(inflater, this)
        return inflater.cloneInContext(contextWrapper)
    }

    override fun generatedComponent(): Any {
        // Double-checked locking: the @Volatile field lets the unlocked read see a manager
        // published by another thread, and the second check inside the lock stops two threads from
        // both creating one.
        if (generatedComponentManager == null) {
            synchronized(componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = FragmentComponentManager(this)
                }
            }
        }
        return generatedComponentManager!!.generatedComponent()
    }

    private val componentManagerLock = Any()

    @Volatile
    private var generatedComponentManager: FragmentComponentManager? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent, so the root's layout parameters are not resolved here; the
        // root is cast to ConstraintLayout below.
        val view = inflater.inflate(R.layout.fragment_social_login_with_mobile, null, false)
        // id always holds the view being looked up, so when a lookup returns null the exception
        // below names that view.
        var id = R.id.btnSendVerificationCode
        val btnSendVerificationCode = ViewBindings.findChildViewById(view, id) as MaterialButton?
        if (btnSendVerificationCode != null) {
            id = R.id.etMobile
            val etMobile = ViewBindings.findChildViewById(view, id) as EditText?
            if (etMobile != null) {
                id = R.id.lyInputContainer
                val lyInputContainer = ViewBindings.findChildViewById(view, id) as ConstraintLayout?
                if (lyInputContainer != null) {
                    id = R.id.lyToolbar
                    val lyToolbar = ViewBindings.findChildViewById<View>(view, id)
                    if (lyToolbar != null) {
                        // The toolbar include gets its own binding, which becomes
                        // binding.lyToolbar with titleText and firstIcon.
                        val binding0 = ToolbarBinding.bindToolbar(lyToolbar)
                        id = R.id.spCountryCode
                        val spCountryCode = ViewBindings.findChildViewById(view, id) as Spinner?
                        if (spCountryCode != null) {
                            id = R.id.textView6
                            val textView6 = ViewBindings.findChildViewById(view, id) as TextView?
                            if (textView6 != null) {
                                id = R.id.textView7
                                val textView7 = ViewBindings.findChildViewById(view, id) as TextView?
                                if (textView7 != null) {
                                    id = R.id.tvHintMobile
                                    val tvHintMobile = ViewBindings.findChildViewById(view, id) as TextView?
                                    if (tvHintMobile != null) {
                                        id = R.id.tvUseAnotherMethod
                                        val tvUseAnotherMethod = ViewBindings.findChildViewById(view, id) as TextView?
                                        if (tvUseAnotherMethod != null) {
                                            _binding = SocialLoginWithMobileBinding(
                                                view as ConstraintLayout,
                                                btnSendVerificationCode,
                                                etMobile,
                                                lyInputContainer,
                                                binding0,
                                                spCountryCode,
                                                tvUseAnotherMethod,
                                            )
                                            return binding.root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed, and id is the first required view that was missing,
        // e.g. R.id.etMobile if the layout lacks the number field.
        val missingId = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
}
