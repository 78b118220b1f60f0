package app.contactus

import android.view.View
import android.widget.AdapterView
import com.zenretix.customer.feature.more.contactus.ContactUsFragment

class ContactUsItemClickListener(
    private val fragment: ContactUsFragment,
    private val mode: Int,
) : AdapterView.OnItemClickListener {

    /**
     * Mode 0 stores the picked item in draftSubject, any other mode in draftContent. Both then
     * pass the current feedback text to submitFeedback, so each pick resubmits.
     */
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        when (mode) {
            0 -> {
                val nextSubject = parent.getItemAtPosition(position) as String
                fragment.viewModel.draftSubject = nextSubject
                val rawText = fragment.binding.etFeedback.text.toString()
                fragment.viewModel.submitFeedback(rawText)
            }
            else -> {
                val newDraftOutlet = parent.getItemAtPosition(position) as String
                fragment.viewModel.draftContent = newDraftOutlet
                val rawText = fragment.binding.etFeedback.text.toString()
                fragment.viewModel.submitFeedback(rawText)
            }
        }
    }
}
