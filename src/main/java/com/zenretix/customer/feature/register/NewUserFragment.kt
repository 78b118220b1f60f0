/*
 * Runs the new-user registration form: it sets up the name, date-of-birth and email fields, the
 * gender toggles, the terms and privacy links and the profile photo picker. Each name, date or
 * gender change calls updateSubmitState, which emits a ButtonState through the view model.
 * handleEvent reacts to Idle, ErrorMessage, ButtonState and EmailValidation events and changes the
 * button, the email field or the navigation. On Idle it goes to biometric setup when biometrics
 * are available and otherwise calls refreshBelviVia on the activity-scoped MainViewModel. A photo
 * chosen through the camera-or-gallery dialog is stored on the view model as photoFile.
 */
package com.zenretix.customer.feature.register

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.View
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getDrawable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.BaseEventViewModel
import com.zenretix.customer.R
import com.zenretix.customer.databinding.FragmentNewUserBinding
import com.zenretix.customer.entry.main.MainActivity
import com.zenretix.customer.entry.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.device.viewBinding
import app.ui.callbacks.ConfirmDialog
import extensions.applyErrorBorder
import extensions.applyInputBorder
import extensions.hideView
import extensions.showView
import app.account.InjectableFragmentBase
import app.dialog.BiometricHelper
import app.dialog.LoadingDialog
import dev.chrisbanes.insetter.applyInsetter
import app.register.ButtonState
import app.register.EmailValidation
import app.register.ErrorMessage
import app.register.FieldTextWatcher
import app.register.Idle
import app.register.InsetsConfigurator
import app.register.NewUserFragmentAction
import app.register.SubmitAction
import app.register.NewUserFragmentArgs
import app.ui3.PermissionRequest
import utils.LinkSpan
import androidx.core.widget.doAfterTextChanged
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import javax.inject.Inject

@AndroidEntryPoint
class NewUserFragment :
        InjectableFragmentBase(R.layout.fragment_new_user, 15) {
    val binding by viewBinding(FragmentNewUserBinding::bind)
    /**
     * These are navigation arguments, not a view model; isSocial and socialPayload decide whether
     * the form is prefilled.
     */
    val socialViewModel by navArgs<NewUserFragmentArgs>()
    val viewModel by viewModels<NewUserViewModel>()
    /**
     * Scoped to the host activity, so it is shared with MainActivity; it is used only when
     * biometric setup is skipped.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()

    @Inject
    lateinit var progressHelper: LoadingDialog

    /**
     * Assigned in onCreate because BiometricHelper is built from this fragment.
     */
    lateinit var biometricHelper: BiometricHelper

    /**
     * Assigned near the end of onViewCreated; the dialog's button callbacks read it, so they rely
     * on onViewCreated having run.
     */
    lateinit var imagePickerLauncher: PermissionRequest

    /**
     * The positive button asks for camera permission and the negative button asks for gallery
     * permission; the negative one is shown and highlighted so both sources look like equal
     * choices.
     */
    private fun showPhotoSourceDialog() {
        val title = getString(R.string.photo_upload_option)
        val galleryText = getString(R.string.btn_gallery)
        val cameraText = getString(R.string.btn_camera)
        ConfirmDialog()
                .apply {
                    isCancelable = true
                    this.title = title
                    message = ""
                    hideNegative = false
                    highlightNegative = true
                    positiveText = cameraText
                    onPositiveClick = {
                        imagePickerLauncher.requestCameraPermission()
                    }
                    negativeText = galleryText
                    onNegativeClick = {
                        imagePickerLauncher.requestGalleryPermission()
                    }
                }
                .show(childFragmentManager, "")
    }

    /**
     * fourthView is the male option and thirdView the female one: the chosen option gets the
     * selected background and full opacity, and the other is dimmed to 0.5 with the unselected
     * background.
     */
    private fun selectMaleGender() = binding.layoutGender.apply {
        gender = "Male"
        showView(ivMaleSelected)
        hideView(ivFemaleSelected)
        thirdView.background =
                getDrawable(
                        requireContext(),
                        com.zenretix.customer.R.drawable.bg_gender_unselected
                )
        fourthView.background =
                getDrawable(
                        requireContext(),
                        com.zenretix.customer.R.drawable.bg_gender_selected
                )
        thirdView.alpha = 0.5f
        fourthView.alpha = 1.0f
    }

    /**
     * Stays null until a gender is chosen, and updateSubmitState treats null or blank as no
     * selection; onViewCreated picks male by default.
     */
    var gender: String? = null

    override fun baseViewModel(): BaseEventViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here rather than in onViewCreated, so it exists once per fragment instance and
        // not once per view.
        biometricHelper = BiometricHelper(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The loading dialog follows the view model's pendingState for as long as this fragment's
        // lifecycle lasts.
        progressHelper.observeLoading(this, viewModel.pendingState)

        binding.apply {
            lyFooter.applyInsetter(InsetsConfigurator.APPLY_INSETTER)

            toolbar.tvTitle.text = getString(R.string.title_new_user_toolbar)
            layoutFirstName.apply {
                prefixText.text = getString(R.string.text_first_name)
                etText.apply {
                    hint = getString(R.string.hint_first_name)
                    // Names may wrap to two lines and are cut off at 200 characters by the length
                    // filter.
                    maxLines = 2
                    inputType =
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
                    filters += InputFilter.LengthFilter(200)
                }
            }
            layoutLastName.apply {
                prefixText.text = getString(R.string.text_last_name)
                etText.apply {
                    hint = getString(R.string.hint_last_name)
                    maxLines = 2
                    inputType =
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
                    filters += InputFilter.LengthFilter(200)
                }
            }
            layoutDob.apply {
                labelDate.text = getString(R.string.text_dob)
                dateInput.apply {
                    hint = getString(R.string.hint_dob_name)
                    // The picker range runs from 1 January 1900 to the current moment, so future
                    // dates cannot be picked; the minimum keeps the current time of day because
                    // only the year, month and day are set.
                    val minDate =
                            Calendar.getInstance().apply {
                                set(Calendar.YEAR, 1900)
                                set(Calendar.MONTH, Calendar.JANUARY)
                                set(Calendar.DAY_OF_MONTH, 1)
                            }
                    maxDate = Date()
                    this.minDate = minDate.time
                    // Re-check submit state on every date change, because date of birth is
                    // required.
                    // InputTextWatcher's date body (that R8-merged watcher is not in the build).
                    doAfterTextChanged { updateSubmitState() }
                }
            }
            layoutEmail.apply {
                prefixText.text = getString(R.string.text_email_address)
                etText.apply {
                    hint = getString(R.string.hint_email)
                    inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                    maxLines = 1
                    isSingleLine = true
                }
            }
            // Populate social login data if available
            if (socialViewModel.isSocial) {
                // Prefill happens before the text watchers below are attached, so it fires none of
                // them; updateSubmitState at the end of setup checks the prefilled values. A null
                // payload field sets empty text.
                layoutFirstName.etText.setText(socialViewModel.socialPayload?.firstName)
                layoutLastName.etText.setText(socialViewModel.socialPayload?.lastName)
                layoutEmail.etText.setText(socialViewModel.socialPayload?.email)
            }

            // Male is the default, so gender is never null after setup, and the first submit-state
            // check runs only after every field is configured.
            selectMaleGender()
            updateSubmitState()
            // Both links are spans on the same tvTnc text; the index passed to
            // NewUserFragmentAction (0 for terms, 1 for privacy) separates the two click targets.
            LinkSpan(
                    source = tvTnc,
                    linkTarget = getString(R.string.title_terms_and_conditions),
                    linkColor = getColor(requireContext(), R.color.primary_blue),
                    underline = false,
                    onClick = NewUserFragmentAction(this@NewUserFragment, 0)
            )

            LinkSpan(
                    source = tvTnc,
                    linkTarget = getString(R.string.title_privacy_policy),
                    linkColor = getColor(requireContext(), R.color.primary_blue),
                    underline = false,
                    onClick = NewUserFragmentAction(this@NewUserFragment, 1)
            )
            // The toolbar action, the profile image and the camera icon all open the same photo
            // source dialog.
            toolbar.kind.setOnClickListener { showPhotoSourceDialog() }
            // Sets gender before selectMaleGender, then checks the submit state again.
            layoutGender.fourthView.setOnClickListener {
                gender = "Male"
                selectMaleGender()
                updateSubmitState()
            }

            // Mirrors selectMaleGender with the roles swapped: female becomes selected at full
            // opacity and male is dimmed to 0.5.
            layoutGender.thirdView.setOnClickListener {
                gender = "Female"
                layoutGender.thirdView.background =
                        getDrawable(
                                requireContext(),
                                com.zenretix.customer.R.drawable.bg_gender_selected
                        )
                layoutGender.fourthView.background =
                        getDrawable(
                                requireContext(),
                                com.zenretix.customer.R.drawable.bg_gender_unselected
                        )
                layoutGender.thirdView.alpha = 1.0f
                layoutGender.fourthView.alpha = 0.5f
                hideView(layoutGender.ivMaleSelected)
                showView(layoutGender.ivFemaleSelected)
                updateSubmitState()
            }

            // SubmitAction receives both the binding and the fragment.
            button.setOnClickListener(SubmitAction(this, this@NewUserFragment))
            ivProfile.setOnClickListener { showPhotoSourceDialog() }
            ivCamera.setOnClickListener { showPhotoSourceDialog() }

            // Attach TextWatchers
            layoutFirstName.etText.addTextChangedListener(
                    FieldTextWatcher(this@NewUserFragment, 0)
            )
            layoutLastName.etText.addTextChangedListener(
                    FieldTextWatcher(this@NewUserFragment, 1)
            )
            // InputTextWatcher's new-user email body.
            layoutEmail.etText.doAfterTextChanged {
                layoutEmail.lyInputContainer.applyInputBorder()
                layoutEmail.prefixText.text = getString(R.string.text_email_mandatory)
                updateSubmitState()
            }
            // A null file is ignored, so the last chosen photo is kept when picking is cancelled
            // or fails.
            imagePickerLauncher = PermissionRequest(this@NewUserFragment) { file ->
                if (file != null) {
                    viewModel.photoFile = file
                }
            }
        }
    }

    override val analyticsEvent: String
        get() = "NewUserFragment"
    override val analyticsScreen: String
        get() = "COMPLETE_PROFILE"

    /**
     * The casts to MainActivity assume this fragment is always hosted by MainActivity; any other
     * host throws ClassCastException.
     */
    override fun handleEvent(event: Any) {
        when (event) {
            is Idle -> {
                (activity as MainActivity).savedTicketId =
                        getString(
                                R.string.message_account_successfully_created
                        )

                if (biometricHelper.isAvailable()) {
                    // Open biometric setup as part of registration, not from settings
                    val args = HashMap<String, Any>()
                    args["fromSetting"] = false
                    val navController = findNavController()
                    val bundle = Bundle()
                    if (args.containsKey("fromSetting")) {
                        bundle.putBoolean("fromSetting", args["fromSetting"] as Boolean)
                    }
                    navController.navigate(R.id.action_new_user_to_biometric_setup, bundle, null)
                } else mainViewModel.refreshBelviVia()
            }

            is ErrorMessage -> {
                // The button is re-enabled so the user can submit again after the error alert.
                binding.button.isEnabled = true
                (requireActivity() as MainActivity).showAlert(R.drawable.ic_icon_error, event.message)
            }
            is ButtonState -> binding.button.isEnabled = event.enabled
            is EmailValidation -> {
                // The button is re-enabled whether or not the email is valid; only the border and
                // the label show the result.
                binding.button.isEnabled = true
                if (event.valid) {
                    binding.layoutEmail.lyInputContainer.applyInputBorder()
                    binding.layoutEmail.prefixText.text = getString(R.string.text_email_mandatory)
                } else {
                    binding.layoutEmail.lyInputContainer.applyErrorBorder()
                    binding.layoutEmail.prefixText.text = getString(R.string.error_invalid_email)
                }
            }
        }
    }

    /**
     * Each field counts as filled when it is non-null and not blank, and the button is enabled
     * only when first name, last name, date of birth and gender are all filled. For example, first
     * "Ann", last "  " and a date give lastValid false, so ButtonState(false) is emitted.
     * handleEvent's ButtonState branch sets button.isEnabled from such an event.
     */
    fun updateSubmitState() {
        val firstName = binding.layoutFirstName.etText.text?.toString()
        val lastName = binding.layoutLastName.etText.text?.toString()
        val dob = binding.layoutDob.dateInput.text?.toString()
        val firstValid = !firstName.isNullOrBlank() && firstName.orEmpty().isNotBlank()
        val lastValid = !lastName.isNullOrBlank() && lastName.orEmpty().isNotBlank()
        val dobValid = !dob.isNullOrBlank() && dob.orEmpty().isNotBlank()
        val genderSelected = !gender.isNullOrBlank()
        viewModel.emit(
                ButtonState(
                        firstValid &&
                                lastValid &&
                                genderSelected &&
                                dobValid
                )
        )
    }
}
