/*
 * Shows a lucky draw's details and, when the navigation arguments allow it, a form for joining it
 * with an email address and a postal code. Events from the view model arrive in handleEvent: an
 * info event fills or hides the detail views, a terms event opens the terms dialog, an error event
 * shows an alert, and a dismiss event shows the joined dialog. That dialog's dismiss callback
 * navigates back. The binding is created in onCreateView, used in onViewCreated and the event
 * handlers, and cleared in onDestroyView, while the dialogs are created in onViewCreated and
 * released in onDestroy.
 */
package com.zenretix.customer.feature.luckydraw.info

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.text.parseAsHtml
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base2.BaseAppFragment
import com.zenretix.customer.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentLuckyDrawInformationBinding
import app.insets.applyInsets
import app.di.ApplicationComponent
import dagger.hilt.internal.GeneratedComponentManager
import luckydraw.info.JoinLuckyDrawCoroutine
import luckydraw.info.LuckyDrawTncAction
import javax.inject.Inject
import app.luckydraw.LuckyDrawJoinedDialog
import kotlinx.coroutines.launch
import luckydraw.info.DismissEvent
import luckydraw.info.ErrorEvent
import luckydraw.info.LuckyDrawEvent
import luckydraw.info.LuckyDrawInfoEvent
import luckydraw.info.LuckyDrawInformationFragmentArgs
import luckydraw.info.ShowTermAndConditionsEvent
import app.dialog.LoadingDialog
import span.ClickableTextSpan
import tnc.LuckyDrawTncDialog
import utils.loadImage
import app.ui.BaseEventViewModel

@AndroidEntryPoint
class LuckyDrawInformationFragment : BaseAppFragment<LuckyDrawEvent>() {
    /**
     * Set in onCreateView and nulled in onDestroyView; every !! access assumes the view currently
     * exists.
     */
    internal var binding: FragmentLuckyDrawInformationBinding? = null

    /**
     * Injected, then replaced in onAttach by a freshly constructed LoadingDialog.
     */
    @Inject
    lateinit var progressHelper: LoadingDialog

    val viewModel: LuckyDrawInformationViewModel by viewModels()

    private var termsDialog: LuckyDrawTncDialog? = null
    private var luckyDrawDialog: LuckyDrawJoinedDialog? = null

    /**
     * canJoinLuckyDraw toggles the join form and button; ticketId is passed to the join call, with
     * null turned into an empty string.
     */
    internal val featureFlags: LuckyDrawInformationFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Gets the analytics tracker from the application-level component by casting the
        // application context, so the application must be a GeneratedComponentManager or this cast
        // throws.
        firebaseAnalyticsHelper = ApplicationComponent.analyticsTracker((context.applicationContext as GeneratedComponentManager<*>).generatedComponent() as ApplicationComponent)
        progressHelper = LoadingDialog()
    }

    override fun baseViewModel(): BaseEventViewModel {
        return viewModel
    }

    override fun handleEvent(event: LuckyDrawEvent) {
        when (event) {
            is ErrorEvent -> {
                // The alert's positive action uses the "okay" label with an empty callback.
                val action = Pair(getString(R.string.action_okay), {})
                showErrorDialog(
                    message = event.message,
                    title = event.title,
                    positiveAction = action
                )
            }

            is LuckyDrawInfoEvent -> {
                // Exactly one of the no-results layout and the scroll view is visible; a null
                // luckyDraw shows the no-results layout.
                binding!!.rlNoResults.visibility = if (event.luckyDraw == null) View.VISIBLE else View.GONE
                binding!!.scrollView.visibility = if (event.luckyDraw != null) View.VISIBLE else View.GONE

                event.luckyDraw?.let {
                    binding!!.ivLuckyDraw.loadImage(it.imgUrl)
                    binding!!.tvTitle.text = it.title
                    binding!!.tvDate.text =
                        getString(R.string.start_date_to_end_date, it.startDateTime, it.endDateTime)
                    // The description is wrapped by a string template before HTML parsing; trim
                    // removes leading and trailing whitespace that parsing leaves behind.
                    binding!!.tvContent.text =
                        getString(R.string.template_html, it.descriptionHtml).parseAsHtml().trim()
                }
            }

            is ShowTermAndConditionsEvent -> {
                // Reuses the dialog created in onViewCreated and only builds a new one if the
                // reference is null.
                if (termsDialog == null) termsDialog = LuckyDrawTncDialog()
                val title = getString(R.string.title_annual_lucky_terms_and_conditions)
                termsDialog!!.apply {
                    this.title = title
                    description = event.tncHtml
                }.show(childFragmentManager, "lucky-draw-tnc")
            }

            is DismissEvent -> {
                // Does nothing if the dialog reference has already been cleared.
                luckyDrawDialog?.show(childFragmentManager, "lucky-draw-dialog")
            }
        }
    }

    override fun logTag(): String = "LuckyDrawInformationFragment"

    override fun getScreenName(): String = "JOIN_LUCKY_DRAW"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Not cancelable, so back presses and outside taps do not close it.
        luckyDrawDialog = LuckyDrawJoinedDialog().apply {
            isCancelable = false
        }
        luckyDrawDialog!!.onDismiss = { findNavController().navigateUp() }
        termsDialog = LuckyDrawTncDialog()

        // The loading dialog follows eventLiveData, with this fragment as the lifecycle owner.
        progressHelper.observeLoading(this, viewModel.eventLiveData)

        binding!!.apply {
            // Top padding equals the status-bar inset, so the content starts below the status bar.
            root.applyInsets { view, insets -> view.setPadding(0, insets.statusBars.top, 0, 0) }

            /** Toolbar */
            toolbar.titleText.text = getString(R.string.title_annual_lucky_draw)

            /** Input Field */
            lyEmailAddress.tvLabel.text = getString(R.string.text_email_address)
            lyEmailAddress.etText.apply {
                hint = getString(R.string.hint_email)
                // Prefills the field from the stored profile; a null profile throws here.
                setText(viewModel.preferenceStorage.getProfile()!!.email)
            }
            lyPostalCode.tvLabel.text = getString(R.string.label_residential_postal_code)
            lyPostalCode.etText.apply {
                inputType = InputType.TYPE_CLASS_NUMBER
                // Appends a six-character length filter to the existing filters and combines it
                // with numeric input, so postal codes are limited to six digits.
                filters += InputFilter.LengthFilter(6)
                setText(viewModel.preferenceStorage.getProfile()!!.postalCode)
            }

            llLuckyDrawForm.visibility = if (featureFlags.canJoinLuckyDraw) View.VISIBLE else View.GONE
            btnJoin.visibility = if (featureFlags.canJoinLuckyDraw) View.VISIBLE else View.GONE

            // Sets the initial enabled state after prefilling, because the text listeners are
            // attached below and do not see the setText calls above.
            updateJoinButton()

            /** Button Event */
            toolbar.root.setOnClickListener { findNavController().navigateUp() }

            // This span and the next one differ only in the target view, the span text and the
            // number given to LuckyDrawTncAction (0 here, 1 below).
            ClickableTextSpan(
                tvTnCDescription,
                requireContext().getString(R.string.label_here),
                ContextCompat.getColor(requireContext(), R.color.primary_blue),
                false,
                LuckyDrawTncAction(this@LuckyDrawInformationFragment, 0)
            )
            ClickableTextSpan(
                tvTnc,
                requireContext().getString(R.string.title_terms_and_conditions),
                ContextCompat.getColor(requireContext(), R.color.primary_blue),
                false,
                LuckyDrawTncAction(this@LuckyDrawInformationFragment, 1)
            )

            // Rechecks the button on every edit of either field.
            lyPostalCode.etText.doAfterTextChanged {
                updateJoinButton()
            }

            lyEmailAddress.etText.doAfterTextChanged {
                updateJoinButton()
            }

            btnJoin.setOnClickListener {
                // Reads the fields at click time; apart from the non-blank check in
                // updateJoinButton, the values are not checked here.
                val email = lyEmailAddress.etText.text.toString()
                val postalCode = lyPostalCode.etText.text.toString()
                // Runs in the view model's scope, so the call is not tied to this fragment's view
                // lifecycle.
                viewModel.viewModelScope.launch {
                    JoinLuckyDrawCoroutine(viewModel, email, postalCode, featureFlags.ticketId.orEmpty())
                }
            }
        }
    }

    /**
     * Enabled only when both fields contain a non-whitespace character; for example, email "a@b"
     * with postal code "  " keeps the button disabled.
     */
    private fun updateJoinButton() = binding!!.apply {
        btnJoin.isEnabled =
            !lyEmailAddress.etText.text.isNullOrBlank() && !lyPostalCode.etText.text.isNullOrBlank()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the listener before dropping the dialog reference.
        termsDialog?.listener = null
        termsDialog = null
        luckyDrawDialog = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is no longer referenced.
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Resizes the window for the soft keyboard so the form fields stay reachable.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // Inflated without a parent and not attached; the fragment framework adds the returned
        // root to the container.
        binding = FragmentLuckyDrawInformationBinding.inflate(inflater, null, false)

        return binding!!.root
    }
}
