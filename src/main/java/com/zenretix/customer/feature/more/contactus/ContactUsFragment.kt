/*
 * Runs the contact-us form: two dropdown inputs, a free-text message with a character counter, and
 * a submit button, with form state held by ContactUsViewModel. onViewCreated wires adapters,
 * item-click listeners, a text watcher and click listeners, each built from this fragment and an
 * index. handleEvent then reacts to ErrorState, FeedbackSuccess and ButtonState events. Loading
 * progress flows from the view model's statusLiveData to the loading dialog.
 */
package com.zenretix.customer.feature.more.contactus

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import app.account.InjectableFragmentBase
import com.zenretix.customer.R
import app.binding.FragmentContactUsBinding
import app.contactus.ButtonState
import app.contactus.ContactUsBindingFunction
import app.contactus.ContactUsClickListener
import app.contactus.ContactUsItemClickListener
import app.contactus.DropdownAdapterProvider
import app.contactus.ErrorState
import app.contactus.FeedbackSuccess
import dev.chrisbanes.insetter.applyInsetter as configureWindowInsets
import app.dialog.LoadingDialog
import app.device.viewBinding
import app.ui.BaseEventViewModel
import watcher.ContactUsTextWatcher

class ContactUsFragment : InjectableFragmentBase(R.layout.fragment_contact_us, 8) {

    val binding: FragmentContactUsBinding by viewBinding(ContactUsBindingFunction.BINDER)

    private val viewModelDelegate by viewModels<ContactUsViewModel>(
        ownerProducer = { this },
        factoryProducer = { defaultViewModelProviderFactory },
        extrasProducer = { defaultViewModelCreationExtras })
    val viewModel: ContactUsViewModel get() = viewModelDelegate
    override fun baseViewModel(): BaseEventViewModel = viewModel

    lateinit var progressHelper: LoadingDialog

    private val topicAdapter: ArrayAdapter<String> by lazy(DropdownAdapterProvider(this, 1))

    private val subjectAdapter: ArrayAdapter<String> by lazy(DropdownAdapterProvider(this, 0))

    /**
     * Events of any other type, and a null event, fall to the else branch and are ignored.
     */
    override fun handleEvent(event: Any?) {
        when (event) {
            is ErrorState -> showErrorDialog(
                event.title,
                event.message,
                getString(R.string.action_okay) to {}
            )

            is FeedbackSuccess -> {
                // On success all three inputs are emptied before the confirmation dialog opens, so
                // the form starts fresh for the next message.
                binding.topicInput.text.clear()
                binding.subjectInput.text.clear()
                binding.messageInput.text.clear()
                // showDialog returns the dialog, which is then shown on childFragmentManager so it
                // is tied to this fragment; the okay action's lambda is empty.
                showDialog(
                    getString(R.string.title_success),
                    event.message,
                    getString(R.string.action_okay) to {},
                    null
                ).show(
                    childFragmentManager, "ErrorDialog"
                )
            }

            is ButtonState -> binding.submitButton.isEnabled = event.enable

            else -> Unit
        }

    }

    override val analyticsEvent: String get() = "ContactUsFragment"

    override val analyticsScreen: String get() = "FEEDBACK"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passing this fragment as the owner ties the observation of statusLiveData to the
        // fragment's lifecycle.
        progressHelper.observeLoading(this@ContactUsFragment, viewModel.statusLiveData)
        binding.run {
            llRoot.configureWindowInsets { }
            toolbar.titleText.text = getString(R.string.title_contact_us)
            // The length is formatted as a string, so an empty message fills the counter's format
            // argument with "0".
            counterText.text = getString(
                R.string.message_entered_text_count,
                messageInput.text.toString().length.toString()
            )
            topicInput.apply {
                setAdapter(topicAdapter)
                onItemClickListener =
                    ContactUsItemClickListener(this@ContactUsFragment, 0)
            }

            subjectInput.apply {
                setAdapter(subjectAdapter)
                onItemClickListener =
                    ContactUsItemClickListener(this@ContactUsFragment, 1)
            }
            messageInput.addTextChangedListener(ContactUsTextWatcher(this@ContactUsFragment, 6))
            submitButton.setOnClickListener(ContactUsClickListener(this@ContactUsFragment, 0))

            toolbar.firstIcon.setOnClickListener(ContactUsClickListener(this@ContactUsFragment, 1))
        }
    }
}
