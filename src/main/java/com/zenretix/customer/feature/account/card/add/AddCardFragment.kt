/*
 * Drives one screen that either adds a new payment card or edits, removes or sets as default an
 * existing one, depending on navArgs.isUpdate. onViewCreated builds the form for the chosen mode,
 * attaches text watchers and wires the buttons to AddCardViewModel calls. The view model reports
 * progress through resultLiveData, which progressHelper observes. It reports outcomes as events
 * that handleEvent turns into navigation, alerts or an error dialog. In add mode the save button
 * starts disabled, and validateInputs is the only code here that enables it again.
 */
package com.zenretix.customer.feature.account.card.add

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.account.InjectableFragmentBase
import app.account.card.AddCardBindingFunction
import app.account.card.AddCardFragmentArgs
import app.account.card.AddCardFragmentHolder
import app.account.card.CardAddFailure
import app.account.card.CardAddResult
import app.account.card.CardAdded3DS
import app.account.card.CardDeletedSuccess
import app.account.card.CardFormTextWatcher
import app.account.card.CardUpdatedSuccess
import androidx.core.view.WindowInsetsCompat
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.device.viewBinding
import app.dialog.ExpiryDateWatcher
import app.dialog.LoadingDialog
import app.input.CardNumberWatcher
import app.biometric.LoadingState
import extensions.applyErrorBorder
import extensions.applyInputBorder
import app.util.getExpiryMonth
import app.util.getExpiryYear
import com.checkout.CardValidatorFactory
import com.checkout.CheckoutApiServiceFactory
import com.checkout.api.CheckoutApiService
import com.checkout.base.model.Environment
import com.checkout.validation.model.ValidationResult
import com.zenretix.customer.R
import com.zenretix.customer.entry.main.MainActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class AddCardFragment : InjectableFragmentBase(R.layout.fragment_add_card, 2) {
    val binding by viewBinding(AddCardBindingFunction.BIND_FUNCTION)
    val navArgs by navArgs<AddCardFragmentArgs>()
    val viewModel: AddCardViewModel by viewModels()

    @Inject
    lateinit var progressHelper: LoadingDialog
    /**
     * Created in onViewCreated and handed to the view model as well, which needs it before
     * addCreditCard can run.
     */
    @JvmField var checkoutApiService: CheckoutApiService? = null
    /**
     * Starts from the edited card's isDefault and decides on save whether updateDefault or
     * updateCreditCard is called.
     */
    @JvmField var defaultCard = false
    override fun baseViewModel() = viewModel

    /**
     * Receives the results AddCardViewModel emits after each card operation, once its loading flag
     * has been cleared.
     */
    override fun handleEvent(event: Any) {
        when (event) {
            is CardAdded3DS -> {
                // A 3DS result without a redirect URL throws here instead of opening the web view
                // with nothing to load.
                val url =
                    event.redirectUrl
                        ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                findNavController().navigate(
                    R.id.action_add_card_to_payment_card_web_view,
                    Bundle().apply {
                        putString("url", url)
                    },
                )
            }

            is CardUpdatedSuccess -> {
                (activity as MainActivity).showAlert(R.drawable.ic_success_tick, event.message)
            }

            is CardDeletedSuccess -> {
                (activity as MainActivity).showAlert(R.drawable.ic_success_tick, event.message)
                // After a removal this screen's card no longer exists, so it leaves the screen
                // once the success alert is shown.
                findNavController().popBackStack()
            }

            is CardAddFailure ->
                showErrorDialog(
                    event.title,
                    event.message,
                    getString(R.string.action_okay) to {},
                )
        }
    }

    /**
     * The edit screen and the add screen report separate analytics names and events, chosen by the
     * isUpdate argument.
     */
    override val analyticsScreen: String get() = if (!navArgs.isUpdate) "AddCardFragment" else "EditCardFragment"

    override val analyticsEvent: String get() = if (!navArgs.isUpdate) "ADD_CHECKOUT_CARD" else "EDIT_CHECKOUT_CARD"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With ADJUST_NOTHING the window is not resized when the keyboard opens, so the layout
        // keeps its height.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING,
        )
        // A null payment method leaves the view model's existing value untouched.
        navArgs.paymentMethod?.let {
            viewModel.paymentMethod = it
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // resultLiveData is true while an operation runs and false once it ends, so the loading
        // dialog follows each call.
        progressHelper.observeLoading(this, viewModel.resultLiveData)
        val binding = binding
        // Pads the bottom of the root by the navigation bar height, then returns the insets
        // unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { root, insets ->
            root.setPadding(0, 0, 0, insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
            insets
        }
        val isUpdate = navArgs.isUpdate
        val updateMethod = navArgs.paymentMethod
        val buttonSave = binding.btnAddCard
        binding.includeSlot.run {
            if (isUpdate) {
                titleText.text = getString(R.string.action_edit_card)
                firstIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_action_arrow_back))
                getString(R.string.action_remove).also {
                    labelText.text = it
                    labelText.isVisible = true
                }
                // In edit mode every field is filled from the stored card, and only the last four
                // digits of the number are shown.
                if (null != updateMethod) {
                    binding.etHolderName.setText(updateMethod.name)
                    binding.etCardNo.setText(getString(R.string.payment_full_card_no_last_4, updateMethod.last4))
                    val expiry =
                        if (updateMethod.expiryYYMM.length == 6) {
                            getString(
                                R.string.payment_expiry,
                                getExpiryMonth(1, updateMethod.expiryYYMM),
                                getExpiryYear(updateMethod.expiryYYMM),
                            )
                        } else {
                            getString(
                                R.string.payment_expiry,
                                getExpiryMonth(2, updateMethod.expiryYYMM),
                                getExpiryYear(updateMethod.expiryYYMM),
                            )
                        }
                    binding.etExpiryDate.setText(expiry)
                    buttonSave.text = getString(R.string.action_save)
                    defaultCard = updateMethod.isDefault
                    // A card that is already the default cannot be tapped to request default
                    // again.
                    binding.container.isEnabled = !updateMethod.isDefault
                    // Edit mode greys out and disables the fields and hides the CVV, so only the
                    // name and expiry come from the stored card.
                    setFieldsState(R.color.hint_grey, false)
                    binding.icon.run {
                        if (defaultCard) {
                            setBackgroundResource(R.drawable.ic_check_on)
                        } else {
                            setBackgroundResource(R.drawable.ic_check_off)
                        }
                    }
                }
            } else {
                // Add mode: the fields stay editable, and each watcher gets this fragment plus an
                // index telling the fields apart.
                firstIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_cross))
                titleText.text = getString(R.string.action_add_card)
                // Stays disabled until validateInputs finds a card number and expiry that both
                // pass validation.
                buttonSave.isEnabled = false
                setFieldsState(R.color.black, true)
                binding.run {
                    etHolderName.addTextChangedListener(
                        CardFormTextWatcher(this@AddCardFragment, 0),
                    )
                }
                if (!navArgs.isUpdate) {
                    binding.run {
                        // Input masks passed to CardNumberWatcher for formatting the card number
                        // as it is typed.
                        val cardPlaceholders =
                            arrayListOf(
                                "3[000] [0000] [0000] [0000]",
                                "6[000] [0000] [0000] [0000]",
                                "4[000] [0000] [0000] [0000]",
                                "5[000] [0000] [0000] [0000]",
                                "2[000] [0000] [0000] [0000]",
                                "1800 [0000] [0000] [0000]",
                            )

                        etCardNo.run {
                            val cardNumberWatcher =
                                CardNumberWatcher(
                                    cardPlaceholders,
                                    this,
                                    AddCardFragmentHolder(this@AddCardFragment),
                                )
                            addTextChangedListener(cardNumberWatcher)
                            // The same watcher also gets focus changes on the card number field.
                            onFocusChangeListener = cardNumberWatcher
                        }
                        etCvv.addTextChangedListener(CardFormTextWatcher(this@AddCardFragment, 1))
                        etExpiryDate.addTextChangedListener(CardFormTextWatcher(this@AddCardFragment, 2))
                    }
                }
            }
        }
        binding.tvLabelCardHolderName.isVisible = !navArgs.isNetsCard
        binding.tilHolderName.isVisible = !navArgs.isNetsCard
        // The save button and verification message appear only when adding a card.
        buttonSave.isVisible = !navArgs.isUpdate
        binding.tvVerificationMsg.isVisible = !navArgs.isUpdate
        // Given the current time at setup, so the watcher works against the date the screen
        // opened, not the time of each keystroke.
        binding.tilExpiryDate.editText!!.addTextChangedListener(
            ExpiryDateWatcher(
                binding.tilExpiryDate,
                Calendar.getInstance().time,
                LoadingState.instance,
            ),
        )
        // The public key depends on the configured profile endpoint version
        checkoutApiService =
            CheckoutApiServiceFactory.create(
                if (FirebaseRemoteConfig.getInstance().getString("profile_endpoint_version") == "v1") {
                    "YOUR_CHECKOUT_PUBLIC_KEY_V1"
                } else {
                    "YOUR_CHECKOUT_PUBLIC_KEY"
                },
                Environment.PRODUCTION,
                requireContext(),
            ).also { viewModel.checkoutApiService = it }
        // Back closes the screen, and the Remove label, shown only in edit mode, deletes either
        // the Nets card or the credit card with the argument's id.
        binding.run {
            includeSlot.firstIcon.setOnClickListener { findNavController().popBackStack() }
            includeSlot.labelText.setOnClickListener {
                if (navArgs.isNetsCard) {
                    viewModel.deleteNetsCard()
                } else {
                    viewModel.deleteCreditCard(navArgs.paymentMethod?.id ?: "")
                }
            }
            btnAddCard.setOnClickListener {
                // The expiry text is read as MM/YY: for "07/29", characters 0 to 1 give month "07"
                // and characters 3 to 4 give year "29".
                val expiryMonth = binding.tilExpiryDate.editText?.text.toString().substring(0, 2)
                val expiryYearShort = binding.tilExpiryDate.editText?.text.toString().substring(3, 5)
                // SimpleDateFormat "yy" expands a two-digit year into the window of 80 years
                // before to 20 years after now, and "yyyy" prints it in full; if parse returns
                // null the two digits are kept.
                val expiryYear =
                    SimpleDateFormat("yy", Locale.US)
                        .parse(expiryYearShort)
                        ?.let {
                            SimpleDateFormat(
                                "yyyy",
                                Locale.US,
                            ).format(it)
                        } ?: expiryYearShort
                if (isUpdate) {
                    if (updateMethod != null) {
                        if (defaultCard) {
                            viewModel.updateDefault(updateMethod)
                        } else {
                            viewModel.updateCreditCard(
                                updateMethod.copy(
                                    name = etHolderName.text.toString(),
                                    expiryYYMM = expiryYear + "" + expiryMonth,
                                ),
                            )
                        }
                    }
                } else {
                    // The card number is passed as formatted, and the view model removes its
                    // spaces before sending it.
                    viewModel.addCreditCard(
                        name = etHolderName.text.toString(),
                        cardNumber = etCardNo.text.toString(),
                        cvv = etCvv.text.toString(),
                        cvcWalletToken = null,
                        expiryMonth = expiryMonth,
                        expiryYear = expiryYear,
                        isDefault = false,
                    )
                }
            }
            // Tapping the container asks for this card to become the default; with no payment
            // method argument nothing happens.
            container.setOnClickListener {
                if (updateMethod != null) {
                    viewModel.updateDefault(updateMethod.copy(isDefault = true))
                }
            }
        }
    }

    /**
     * Applies one text colour to all four inputs and one enabled state to the layouts, and shows
     * the CVV label and field only when enabled is true.
     */
    private fun setFieldsState(
        @ColorRes hint: Int,
        boolean: Boolean,
    ) {
        binding.run {
            etCardNo.setTextColor(ContextCompat.getColor(requireContext(), hint))
            etHolderName.setTextColor(ContextCompat.getColor(requireContext(), hint))
            etExpiryDate.setTextColor(ContextCompat.getColor(requireContext(), hint))
            etCvv.setTextColor(ContextCompat.getColor(requireContext(), hint))
            nameLayout.isEnabled = boolean
            tilHolderName.isEnabled = boolean
            nameLayout.isEnabled = boolean
            tilExpiryDate.isEnabled = boolean
            tilCvv.isVisible = boolean
            tvLabelCvv.isVisible = boolean
        }
    }

    companion object {
        @JvmStatic
        fun validateInputs(fragment: AddCardFragment) {
            fragment.binding.run {
                val cardExpiry = etExpiryDate.text.toString()
                val cardholderName = etHolderName.text.toString()
                val cardNumber = etCardNo.text.toString()
                val cvvText = etCvv.text.toString()

                val expiryMonth: String
                val expiryYear: String

                // Only a five-character expiry such as "07/29" is split. Any other length leaves
                // month and year empty, so the expiry check below fails.
                if (cardExpiry.length == 5) {
                    expiryMonth = cardExpiry.subSequence(0, 2).toString()
                    val shortYear = cardExpiry.subSequence(3, 5).toString()
                    expiryYear =
                        SimpleDateFormat("yy", Locale.US)
                            .parse(shortYear)
                            ?.let {
                                SimpleDateFormat("yyyy", Locale.US).format(it)
                            } ?: shortYear
                } else {
                    expiryMonth = ""
                    expiryYear = ""
                }

                if (cardholderName.isNotBlank() && cardNumber.isNotBlank() && cvvText.isNotBlank() && cardExpiry.isNotBlank()) {
                    // Only the card number format is checked here, and the CVV only has to be
                    // non-blank.
                    val cardFormatValid =
                        CardValidatorFactory
                            .create()
                            .validateCardNumber(cardNumber) is
                            ValidationResult.Success
                    if (cardFormatValid) {
                        // subtitleText serves as both the card number label and its error message.
                        subtitleText.text = fragment.getString(R.string.label_credit_card_no)
                        subtitleText.setTextColor(
                            ContextCompat.getColor(fragment.requireContext(), R.color.black),
                        )
                        etCardNo.applyInputBorder()
                    } else {
                        subtitleText.text = fragment.getString(R.string.label_invalid_credit_card_number)
                        subtitleText.setTextColor(
                            ContextCompat.getColor(
                                fragment.requireContext(),
                                R.color.error_red,
                            ),
                        )
                        etCardNo.applyErrorBorder()
                    }
                    val expiryDateValid =
                        CardValidatorFactory
                            .create()
                            .validateExpiryDate(expiryMonth, expiryYear) is ValidationResult.Success
                    if (expiryDateValid) {
                        errorText.text = fragment.getString(R.string.label_expiry_date)
                        errorText.setTextColor(
                            ContextCompat.getColor(fragment.requireContext(), R.color.black),
                        )
                        etExpiryDate.applyInputBorder()
                    } else {
                        errorText.text = fragment.getString(R.string.label_invalid_expiry_date)
                        errorText.setTextColor(
                            ContextCompat.getColor(
                                fragment.requireContext(),
                                R.color.error_red,
                            ),
                        )
                        etExpiryDate.applyErrorBorder()
                    }

                    val isHolderNameValid = !etHolderName.text.isNullOrBlank()
                    // When editing, the name and expiry decide the button; when adding, the card
                    // number format and expiry do.
                    val isButtonEnabled =
                        if (fragment.navArgs.isUpdate) {
                            isHolderNameValid && expiryDateValid
                        } else {
                            cardFormatValid && expiryDateValid
                        }

                    fragment.binding.btnAddCard.isEnabled = isButtonEnabled
                }
            }
        }
    }
}
