/*
 * Fills and edits the user's profile form (first and last name, gender, date of birth, email,
 * phone) and the Facebook and Google link switches, driven by events from EditProfileViewModel.
 * Each resume asks the view model to refresh on the IO dispatcher, and handleEvent turns the
 * events it receives into form contents, switch states, alerts, dialogs or navigation to the OTP
 * screen. onViewCreated must run before any call reaches connectFacebook, connectGoogle or
 * showPhotoPickerDialog, because it creates the login manager, callback manager and permission
 * request they use. Gender, social ids and link flags are public mutable fields, so the listener
 * objects given this fragment can read or change them.
 */
package com.zenretix.customer.feature.account.editprofile

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.account.InjectableFragmentBase
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.zenretix.customer.R
import com.zenretix.customer.databinding.FragmentEditProfileBinding
import com.zenretix.customer.entry.main.MainActivity
import com.zenretix.customer.models.OTPRequest
import com.zenretix.domain.type.models.auth.result.VerificationType
import app.ui.callbacks.ConfirmDialog
import dagger.hilt.android.AndroidEntryPoint
import dateinput.DateInputChangeCallback
import datewatcher.DateTextWatcher
import app.editprofile.EditProfileToOtpDirections
import app.editprofile.EditProfileUiHandler
import app.editprofile.EmailValidation
import app.editprofile.ErrorState
import app.editprofile.FacebookLoginCallback
import app.editprofile.InputTextWatcher
import app.editprofile.InsetsConfigLambda
import app.editprofile.LinkSocialFailure
import app.editprofile.LinkSocialSuccess
import app.editprofile.OtpRequested
import app.editprofile.ProfileClickListener as ProfileActionListener
import app.editprofile.EditProfileClickListener as ProfileClickListener
import app.editprofile.ProfileRetrieved
import app.editprofile.ResendVerificationSuccess
import app.editprofile.SocialSignInCallback
import app.editprofile.UnlinkSocialFailure
import app.editprofile.UnlinkSocialSuccess
import app.editprofile.UpdateSuccess
import app.auth.google.GoogleSignInContract
import app.navigation.loadImage
import dev.chrisbanes.insetter.applyInsetter as applyInsets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.router.PaymentSheetController
import app.ui3.PermissionRequest
import app.coroutine.PreferenceStorage
import app.coroutine.PreferenceStorageImpl
import app.dialog.LoadingDialog
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.parser.UnderscoreDigitSlotsParser
import ru.tinkoff.decoro.watchers.MaskFormatWatcher
import app.device.viewBinding
import app.ui.BaseEventViewModel
import viewutils.applyErrorBorder
import viewutils.applyInputBorder
import viewutils.gone
import javax.inject.Inject
import java.util.Calendar
import java.util.Date
import java.util.regex.Pattern

@AndroidEntryPoint
class EditProfileFragment : InjectableFragmentBase(R.layout.fragment_edit_profile, 3) {

    val binding by viewBinding(FragmentEditProfileBinding::bind)
    val viewModel by viewModels<EditProfileViewModel>()

    @Inject
    lateinit var progressHelper: LoadingDialog
    lateinit var permissionRequest: PermissionRequest
    /**
     * Holds the gender last loaded from the profile; UpdateSuccess compares it with originalGender
     * to decide whether the stored cover photo choice is reset.
     */
    var selectedGender: String? = null
    @JvmField
    var originalGender: String? = null
    lateinit var helper : PaymentSheetController
    @Inject
    lateinit var preferenceStorage: PreferenceStorage

    override fun baseViewModel(): BaseEventViewModel = viewModel
    /**
     * Dispatches view model events by type; an event of any type not listed here falls through the
     * when and is ignored.
     */
    override fun handleEvent(event: Any) {
        when (event) {
            is EmailValidation -> {
                // The email title doubles as the error line: a valid address restores the normal
                // border and title text, an invalid one swaps both for the error border and the
                // invalid-email text.
                if (event.status) {
                    applyInputBorder(binding.lyEmailAddress)
                    binding.titleText.text = getString(R.string.text_email_address)
                } else {
                    applyErrorBorder(binding.lyEmailAddress)
                    binding.titleText.text = getString(R.string.error_invalid_email)
                }
            }
            is OtpRequested -> {
                // Builds the OTP request from the payload's country code and mobile, with null as
                // the third argument and the whole payload as the fourth, then navigates with it.
                val dir = EditProfileToOtpDirections(
                    OTPRequest(
                        event.payload.countryCode,
                        event.payload.mobile,
                        null,
                        event.payload
                    )
                )
                findNavController().navigate(dir)
            }
            is UpdateSuccess -> {
                val mainActivity = (requireActivity() as MainActivity)
                // The alert text depends on the update type: UpdateEmail gets the email-updated
                // message, every other type the general account-updated message.
                mainActivity.showAlert(
                    R.drawable.ic_success_tick,
                    if (event.type == VerificationType.UpdateEmail)
                        getString(R.string.message_email_address_updated)
                    else getString(R.string.message_account_successfully_updated)
                )
                // Save is disabled after a successful update and again after each profile load, so
                // it starts disabled whenever freshly saved or loaded data is on screen.
                binding.toolbar.labelText.isEnabled = false
                // A changed gender resets the stored cover photo choice
                if (selectedGender != originalGender) {
                    (preferenceStorage as PreferenceStorageImpl).mmkv.encode("cover_photo", 0)
                }
            }

            is ProfileRetrieved -> {
                // A null profile skips all field filling, though Save is still disabled below.
                // Null social ids are stored as empty strings, which connectFacebook and
                // connectGoogle treat as blank and so fall back to the cached id.
                event.profile?.let { profile ->
                    socialFb = profile.socialFb ?: ""
                    socialGoogle = profile.socialGoogle ?: ""
                    // The phone mask depends on the stored number's length: an 8-digit number such
                    // as 91234567 gets four plus four slots and shows as 9123 4567, any other
                    // length gets four plus six slots; a terminated mask accepts no input beyond
                    // its slots.
                    MaskFormatWatcher(
                        MaskImpl.createTerminated(
                            UnderscoreDigitSlotsParser().parseSlots(
                                if (profile.mobile?.length == 8)
                                    "____ ____"
                                else "____ ______"
                            )
                        )
                    ).installOn(binding.row4.etText)

                    // Both name fields get a keyboard that capitalises each word.
                    binding.row1.etText.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
                    binding.row3.etText.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS

                    binding.row1.etText.setText(profile.firstName.orEmpty().trim())
                    binding.row3.etText.setText(profile.lastName.orEmpty().trim())
                    // With a blank email the verified icon and the resend link are both hidden;
                    // with an email the icon shows verified or not, and the resend link shows only
                    // while the email is unverified.
                    val iconResID = if (profile.isEmailVerified) R.drawable.ic_verified
                    else R.drawable.ic_no_verified
                    binding.ivEmailVerified.visibility =
                        if (profile.email.isNullOrBlank()) View.GONE else View.VISIBLE
                    binding.ivEmailVerified.setImageResource(iconResID)
                    binding.tvResendVerification.visibility = if (profile.isEmailVerified || profile.email.isNullOrBlank())
                        View.GONE else View.VISIBLE
                    binding.nameInput.setText(profile.email.orEmpty())
                    binding.row4.tvPrefix.text = getString(R.string.country_code_format, profile.countryCode)
                    binding.row4.etText.setText(profile.mobile.orEmpty())
                    binding.header.dateInput.setText(profile.dateOfBirth)
                    // Each switch is checked when its social id is present; switchOne tracks
                    // Facebook and switchTwo Google, the same pairing the link and unlink events
                    // below use.
                    binding.switchTwo.isChecked = !profile.socialGoogle.isNullOrEmpty()
                    binding.switchOne.isChecked = !profile.socialFb.isNullOrEmpty()

                    // A null gender leaves selectedGender and both markers untouched. Only the
                    // exact string "Male" selects fifthView; any other value, including "male",
                    // selects fourthView, and the unselected view drops to half opacity.
                    profile.gender?.let {
                        selectedGender = it
                        if (it == "Male") {
                            binding.row2.ivMaleSelected.visibility = View.VISIBLE
                            binding.row2.ivFemaleSelected.gone()
                            binding.row2.fourthView.background =
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.bg_gender_unselected
                                )
                            binding.row2.fifthView.background =
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.bg_gender_selected
                                )
                            binding.row2.fourthView.alpha = 0.5f
                            binding.row2.fifthView.alpha = 1f
                        } else {
                            binding.row2.ivMaleSelected.gone()
                            binding.row2.ivFemaleSelected.visibility = View.VISIBLE
                            binding.row2.fourthView.background =
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.bg_gender_selected
                                )
                            binding.row2.fifthView.background =
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.bg_gender_unselected
                                )
                            binding.row2.fourthView.alpha = 1f
                            binding.row2.fifthView.alpha = 0.5f
                        }
                    }

                    // Without an image URL the header shows the first character of the trimmed
                    // first name, e.g. "  anna" shows "a"; a null or blank first name shows an
                    // empty header.
                    val text = profile.firstName?.trim().orEmpty().take(1)
                    if (profile.imageUrl.orEmpty().isBlank()) {
                        binding.tvHeader.visibility = View.VISIBLE
                        binding.tvHeader.text = text
                    } else {
                        binding.tvHeader.gone()
                        binding.ivProfile.loadImage(profile.imageUrl.orEmpty())
                    }
                }
                binding.toolbar.labelText.isEnabled = false
            }

            is LinkSocialSuccess -> {
                // Any socialType other than exactly "Facebook" is treated as Google and updates
                // switchTwo; the three branches below follow the same rule.
                if (event.socialType == "Facebook") binding.switchOne.isChecked = true
                else binding.switchTwo.isChecked = true
            }

            is LinkSocialFailure -> {
                // A failed link puts the switch back off so it matches the unlinked account, then
                // shows the event's title and message in a dialog whose only button does nothing
                // beyond closing it.
                if (event.socialType == "Facebook") binding.switchOne.isChecked = false
                else binding.switchTwo.isChecked = false
                showDialog(
                    event.title,
                    event.message,
                    getString(R.string.action_okay) to {}
                ).show(childFragmentManager, "ErrorDialog")
            }

            is UnlinkSocialSuccess -> {
                if (event.socialType == "Facebook") binding.switchOne.isChecked = false
                else binding.switchTwo.isChecked = false
            }

            is UnlinkSocialFailure -> {
                // A failed unlink puts the switch back on, since the account is still linked, and
                // shows the same kind of error dialog.
                if (event.socialType == "Facebook") binding.switchOne.isChecked = true
                else binding.switchTwo.isChecked = true
                showDialog(
                    event.title,
                    event.message,
                    getString(R.string.action_okay) to {}
                ).show(childFragmentManager, "ErrorDialog")
            }

            is ResendVerificationSuccess -> {
                // Resets the value progressHelper observes (wired in onViewCreated) to false, as
                // the ErrorState branch also does.
                viewModel.emailValidity.value = false
                val mainActivity = (requireActivity() as MainActivity)
                mainActivity.showAlert(
                    R.drawable.ic_success_tick,
                    getString(R.string.message_verification_email_sent)
                )
            }

            is ErrorState -> {
                viewModel.emailValidity.value = false
                val mainActivity = (requireActivity() as MainActivity)
                mainActivity.showAlert(R.drawable.ic_icon_error, event.message)
            }
        }
    }

    /**
     * Social ids from the last loaded profile; after a load they are never null, only empty when
     * the profile has none.
     */
    var socialFb: String? = null
    var socialGoogle: String? = null
    lateinit var callbackManager: CallbackManager
    lateinit var loginManager: LoginManager
    /**
     * Sent unchanged as the last saveProfile argument by connectFacebook and connectGoogle
     * respectively.
     */
    @JvmField
    var facebookFlag = false
    @JvmField
    var googleFlag = false

    /**
     * Registered in a property initializer because activity-result launchers must be registered
     * before the fragment is created; the sign-in result is handed to SocialSignInCallback along
     * with this fragment.
     */
    val googleSignInLauncher =
        registerForActivityResult(GoogleSignInContract(), SocialSignInCallback(this))

    override val analyticsScreen: String get() = "PROFILE_DETAILS"
    override val analyticsEvent: String get() = "EditProfileFragment"

    /**
     * Runs on every resume, not only the first, so coming back from the OTP screen, photo picker
     * or a sign-in flow refreshes the profile; the work runs in viewModelScope, so it is not
     * cancelled when this view is destroyed.
     */
    override fun onResume() {
        super.onResume()
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.refreshProfile() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the loading dialog to emailValidity, which handleEvent sets to false after a
        // resend or an error.
        progressHelper.observeLoading(this@EditProfileFragment, viewModel.emailValidity)
        binding.root.applyInsets(InsetsConfigLambda.APPLY_INSETS)
        binding.toolbar.apply {
            titleText.text = getString(R.string.edit_profile)
            labelText.text = getString(R.string.action_save)
            labelText.visibility = View.VISIBLE
        }
        binding.row1.apply {
            labelText.text = getString(R.string.text_first_name)
            etText.maxLines = 2
            // plus appends the 200-character limit to whatever filters the layout already set
            // rather than replacing them; the last-name field below does the same.
            etText.filters =
                etText.filters.plus(InputFilter.LengthFilter(200))
        }
        binding.row3.apply {
            labelText.text = getString(R.string.text_last_name)
            etText.maxLines = 2
            etText.filters =
                etText.filters.plus(InputFilter.LengthFilter(200))
        }
        binding.header.apply {
            labelDate.text = getString(R.string.text_dob)
            // Calendar.getInstance keeps the current time of day, so the minimum is 1 January 1900
            // at today's clock time; the maximum is the moment this view is created.
            val minDate = Calendar.getInstance().apply {
                set(Calendar.YEAR, 1900)
                set(Calendar.MONTH, Calendar.JANUARY)
                set(Calendar.DAY_OF_MONTH, 1)
            }
            dateInput.setMaxDate(Date())
            dateInput.setMinDate(minDate.time)
            dateInput.addTextChangedListener(
                DateTextWatcher(
                    3,
                    dateInput,
                    DateInputChangeCallback(this@EditProfileFragment.binding, 9)
                )
            )
            // The date field is read-only and greyed out; its text only arrives from the profile
            // on ProfileRetrieved, which still passes through the DateTextWatcher.
            dateInput.isEnabled = false
            dateInput.setTextColor(ContextCompat.getColor(requireContext(), R.color.hint_grey))
        }
        binding.titleText.text = getString(R.string.text_email_address)
        binding.nameInput.apply {
            maxLines = 1
            // Text class with the email address variation.
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }
        binding.row4.apply {
            labelText.text = getString(R.string.text_phone_number_mandatory)
            tvPrefix.visibility = View.VISIBLE
        }
        // All four text fields share InputTextWatcher, told apart only by the index passed first.
        binding.row1.etText.addTextChangedListener(
            InputTextWatcher(
                0,
                binding,
                this
            )
        )
        binding.row3.etText.addTextChangedListener(
            InputTextWatcher(
                1,
                binding,
                this
            )
        )
        binding.row4.etText.addTextChangedListener(
            InputTextWatcher(
                2,
                binding,
                this
            )
        )
        binding.nameInput.addTextChangedListener(
            InputTextWatcher(
                3,
                binding,
                this
            )
        )
        // Inside apply, this is the binding, so each listener receives either the fragment alone
        // or the binding plus the fragment, and an index that marks which control it serves.
        binding.apply {
            toolbar.firstIcon.setOnClickListener(ProfileClickListener(this@EditProfileFragment, 0))
            row2.fifthView.setOnClickListener(ProfileActionListener(0, this, this@EditProfileFragment))
            row2.fourthView.setOnClickListener(ProfileActionListener(1, this, this@EditProfileFragment))
            ivProfile.setOnClickListener(ProfileClickListener(this@EditProfileFragment, 1))
            divider.setOnClickListener(ProfileClickListener(this@EditProfileFragment, 2))
            toolbar.labelText.setOnClickListener(ProfileActionListener(2, this, this@EditProfileFragment))

            avatarFrame.setOnClickListener(ProfileClickListener(this@EditProfileFragment, 3))
            progressFrame.setOnClickListener(ProfileClickListener(this@EditProfileFragment, 4))
            tvResendVerification.setOnClickListener(ProfileClickListener(this@EditProfileFragment, 5))
        }
        // Facebook login results come back through callbackManager to FacebookLoginCallback; both
        // lateinit fields are set here and must exist before connectFacebook runs.
        callbackManager = CallbackManager.Factory.create()
        loginManager = LoginManager.getInstance()
        callbackManager.let { manager ->
            loginManager.registerCallback(
                manager,
                FacebookLoginCallback(this, 0)
            )
        }
        // Assigned last in onViewCreated; showPhotoPickerDialog depends on it, so the picker
        // cannot open before this point.
        permissionRequest = PermissionRequest(this, EditProfileUiHandler(this, 3))
    }
    /**
     * Offers the camera as the positive action and the gallery as the highlighted negative one;
     * each button only requests its permission through permissionRequest, with an empty message
     * and tag.
     */
    fun showPhotoPickerDialog() {
        val title = getString(R.string.photo_upload_option)
        val positiveText = getString(R.string.btn_camera)
        val positionClick: () -> Unit = { permissionRequest.requestCameraPermission() }
        val negativeText = getString(R.string.btn_gallery)
        val negativeClick: () -> Unit = { permissionRequest.requestGalleryPermission() }
        ConfirmDialog()
            .apply {
                isCancelable = true
                this.title = title
                message = ""
                this.hideNegative = false
                this.highlightNegative = true
                this.positiveText = positiveText
                this.onPositiveClick = positionClick
                this.negativeText = negativeText
                this.onNegativeClick = negativeClick
            }
            .show(childFragmentManager, "")
    }

    /**
     * Checks fields in a fixed order and stops at the first failure, giving only that field an
     * error border: first name, last name, phone, phone format, date of birth, then email. Borders
     * set by earlier failures are not cleared here.
     */
    fun validateInputs(): Boolean {
        with(binding) {
            when {
                row1.etText.text.isNullOrBlank() -> {
                    applyErrorBorder(row1.lyInputContainer)
                    return false
                }
                row3.etText.text.isNullOrBlank() -> {
                    applyErrorBorder(row3.lyInputContainer)
                    return false
                }
                row4.etText.text.isNullOrBlank() -> {
                    applyErrorBorder(row4.lyInputContainer)
                    return false
                }
            }
            // Outside country code 95 the number has to match the Singapore mobile format
            if (viewModel.profile!!.countryCode != "95" &&
                !Pattern.compile("^(((0|((\\+)?65([- ])?))|((\\((\\+)?65\\)([- ])?)))?[8-9]\\d{7})?$")
                    .matcher(row4.etText.text.toString().replace(" ", "")).find()
            ) {
                // Spaces are stripped first, so 9123 4567 becomes 91234567 and passes; the pattern
                // allows an optional 0, +65 or (65) prefix with an optional space or dash, then 8
                // or 9 and seven more digits, so 71234567 fails.
                applyErrorBorder(row4.lyInputContainer)
                return false
            }
            when {
                // The date text must be exactly 10 characters, so a partly typed date fails even
                // when it is not blank.
                header.dateInput.text.isNullOrBlank() || header.dateInput.text.toString().length != 10 -> {
                    applyErrorBorder(header.lyInputDateContainer)
                    return false
                }
                // Email is required only when the loaded profile already has one: an existing
                // address cannot be blanked, while a profile with no email may leave the field
                // empty.
                !viewModel.profile!!.email.isNullOrBlank() &&
                        nameInput.text.isNullOrBlank() -> {
                    applyErrorBorder(lyEmailAddress)
                    return false
                }
            }
        }
        return true
    }

    /**
     * Takes the Facebook id from the profile, or else the one cached under facebook_id; with an id
     * it caches it again and saves the link through the view model, without one it starts a
     * Facebook login asking for public_profile and email, whose result reaches
     * FacebookLoginCallback.
     */
    fun connectFacebook() {
        val email = if (socialFb.isNullOrBlank()) {
            (preferenceStorage as PreferenceStorageImpl).mmkv.decodeString("facebook_id", "") ?: ""
        } else socialFb.orEmpty()

        if (email.isNotBlank()) {
            (viewModel.preferenceStorage as PreferenceStorageImpl).mmkv.encode("facebook_id", email)
            viewModel.saveProfile(
                email,
                "Facebook",
                facebookFlag
            )
        } else {
            loginManager.logInWithReadPermissions(
                this,
                callbackManager,
                listOf("public_profile", "email")
            )
        }
    }

    /**
     * Same flow as connectFacebook for Google, using the google_id cache and the activity-result
     * launcher instead of the login manager.
     */
    fun connectGoogle() {
        val email = if (socialGoogle.isNullOrBlank()) {
            (preferenceStorage as PreferenceStorageImpl).mmkv.decodeString("google_id", "") ?: ""
        } else socialGoogle.orEmpty()

        if (email.isNotBlank()) {
            (viewModel.preferenceStorage as PreferenceStorageImpl).mmkv.encode("google_id", email)
            viewModel.saveProfile(
                email,
                "Google",
                googleFlag
            )
        } else {
            googleSignInLauncher.launch(Unit)
        }
    }
}
