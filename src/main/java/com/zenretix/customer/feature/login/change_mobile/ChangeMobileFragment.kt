/*
 * Collects the old and new mobile numbers, the date of birth and the e-mail address for a mobile
 * number change. Every edit in these fields re-runs updateVerifyButton, which enables the verify
 * button once all four are filled. Pressing verify raises isLoading, which the injected progress
 * helper watches. It also launches PhoneNumberChangeCoroutine in the view model's scope with a
 * payload built from the field texts. The outcome arrives in handleEvent as a ChangeMobileResult;
 * either kind clears isLoading, shows an alert on the hosting MainActivity and pops back to the
 * previous screen.
 */
package com.zenretix.customer.feature.login.change_mobile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.login.changemobile.ChangeMobileResult
import app.login.changemobile.ErrorResult
import app.login.changemobile.SuccessResult
import app.login.changemobile.PhoneNumberChangeCoroutine
import androidx.lifecycle.viewModelScope
import com.zenretix.domain.type.models.PhoneNumberChangePayload
import kotlinx.coroutines.launch
import com.zenretix.customer.R
import com.zenretix.customer.databinding.FragmentChangeMobileBinding
import com.zenretix.customer.entry.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import insets.applySystemInsets
import app.dialog.LoadingDialog as ProgressHelper
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.parser.UnderscoreDigitSlotsParser
import ru.tinkoff.decoro.watchers.MaskFormatWatcher
import app.account.InjectableFragmentBase
import util.ClickableTextHelper
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class ChangeMobileFragment : InjectableFragmentBase(17) {

    /**
     * Set in onCreateView; every later access uses !!, so the view must already have been created.
     */
    private var viewBinding: FragmentChangeMobileBinding? = null

    @Inject
    lateinit var progressHelper: ProgressHelper
    /**
     * The public Lazy and the private delegate below resolve to one view model instance.
     */
    val viewModelLazy = viewModels<ChangeMobileViewModel>()
    private val viewModel: ChangeMobileViewModel by viewModelLazy

    override fun baseViewModel() = viewModel

    override fun handleEvent(event: Any) {

        val eventTyped = event as ChangeMobileResult

        when (eventTyped) {
            is ErrorResult -> {
                viewModel.isLoading.value = false
                // The host activity must be a MainActivity, or this cast throws
                // ClassCastException.
                val mainActivity = requireActivity() as MainActivity
                mainActivity.showAlert(R.drawable.ic_icon_error, eventTyped.message)
                // An error also pops back, so the user has to reopen the form to try again.
                findNavController().popBackStack()
            }

            is SuccessResult -> {
                viewModel.isLoading.value = false
                val mainActivity = requireActivity() as MainActivity
                mainActivity.showAlert(
                    R.drawable.ic_success_tick,
                    eventTyped.message
                )
                findNavController().popBackStack()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_change_mobile, null)
        viewBinding = FragmentChangeMobileBinding.bind(rootView)
        return viewBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hilt injects progressHelper when the fragment attaches, so it is ready here; from now on
        // every change to isLoading drives the loading dialog.
        progressHelper.observeLoading(this, viewModel.isLoading)
        with(viewBinding!!) {
            toolbar.tvTitle.text =
                getString(R.string.lbl_change_mobile_number)
            btnVerify.applySystemInsets { }
            scrollView.applySystemInsets { }

            // Mobile numbers are entered as two groups of four digits
            val slots = UnderscoreDigitSlotsParser().parseSlots("____ ____")
            // A terminated mask accepts nothing past its last slot, so typing 123456789 leaves
            // "1234 5678", and that spaced text is what goes into the payload.
            val newMobileFormatWatcher = MaskFormatWatcher(MaskImpl.createTerminated(slots))
            // Each field gets its own watcher and mask, both built from the same slot layout.
            val oldMobileFormatWatcher = MaskFormatWatcher(MaskImpl.createTerminated(slots))
            newMobileFormatWatcher.installOn(etNewMobile)
            oldMobileFormatWatcher.installOn(etOldMobile)
            etNewMobile.imeOptions = EditorInfo.IME_ACTION_NEXT
            etOldMobile.imeOptions = EditorInfo.IME_ACTION_NEXT
            etNewMobile.doAfterTextChanged { updateVerifyButton() }
            etOldMobile.doAfterTextChanged { updateVerifyButton() }
            lyEmailAddress.etText.doAfterTextChanged { updateVerifyButton() }

            lyDOB.tvLabel.text = getString(R.string.text_dob)
            val startField = lyDOB.dateInput
            startField.hint = getString(R.string.hint_dob_name)
            // The lower bound is the start of the year set here; setMaxDate below takes the
            // current time as the upper bound.
            val minDate = Calendar.getInstance().apply {
                set(Calendar.YEAR, 1900)
                set(Calendar.MONTH, Calendar.JANUARY)
                set(Calendar.DAY_OF_MONTH, 1)
            }
            startField.setMaxDate(Date())
            startField.setMinDate(minDate.time)
            // Both onTextChanged and afterTextChanged re-check the button, so each edit runs the
            // same check twice and gives the same result.
            startField.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                    updateVerifyButton()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    updateVerifyButton()
                }
            })
            startField.imeOptions = EditorInfo.IME_ACTION_NEXT

            lyEmailAddress.tvLabel.text = getString(R.string.text_email_mandatory)
            lyEmailAddress.etText.hint = getString(R.string.hint_email)
            lyEmailAddress.etText.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            lyEmailAddress.etText.maxLines = 1
            lyEmailAddress.etText.setSingleLine(true)
            // The e-mail field is the last input, so it offers Done while the others offer Next.
            lyEmailAddress.etText.imeOptions = EditorInfo.IME_ACTION_DONE

            val salonFontColor = ContextCompat.getColor(requireContext(), R.color.light_grey)

            // Makes the e-mail address inside the note clickable
            ClickableTextHelper(tvNote, "enquiry@company.example", salonFontColor, true) {
                // ACTION_SENDTO with a mailto URI is answered only by mail apps; with none
                // installed, startActivity throws ActivityNotFoundException.
                startActivity(
                    Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:enquiry@company.example"))
                )
            }
        }
        viewBinding!!.apply {
            toolbar.ivBack.setOnClickListener {
                findNavController().popBackStack()
            }

            btnVerify.setOnClickListener {

                scrollView.smoothScrollTo(0, 0)
                // Both result branches in handleEvent set this back to false.
                viewModel.isLoading.value = true
                // Field texts are sent exactly as shown, including the mask's space inside the
                // mobile numbers.
                val payload = PhoneNumberChangePayload(
                    dateOfBirth = lyDOB.dateInput.text.toString(),
                    oldMobile = etOldMobile.text.toString(),
                    email = lyEmailAddress.etText.text.toString(),
                    newMobile = etNewMobile.text.toString(),
                )
                viewModel.viewModelScope.launch { PhoneNumberChangeCoroutine(viewModel, payload) }
            }
        }
    }

    // Enables the verify button only when none of the fields is blank
    private fun updateVerifyButton() {
        val binding = viewBinding!!
        // Example: date and both numbers filled but the e-mail empty gives [false, false, false,
        // true], so none { it } is false and the button stays disabled. A field holding only
        // spaces counts as blank.
        binding.btnVerify.isEnabled = listOf(
            binding.lyDOB.dateInput.text.isNullOrBlank(),
            binding.etNewMobile.text.isNullOrBlank(),
            binding.etOldMobile.text.isNullOrBlank(),
            binding.lyEmailAddress.etText.text.isNullOrBlank()
        ).none { it }
    }

    companion object {
        /** An edit in any field (app.login.changemobile's watchers and actions) re-checks the verify button. */
        @JvmStatic
        fun onInputChanged(fragment: ChangeMobileFragment) = fragment.updateVerifyButton()
    }
}
