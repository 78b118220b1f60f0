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
     * check the form again with the current feedback text.
     */
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        when (mode) {
            0 -> {
                val nextSubject = parent.getItemAtPosition(position) as String
                fragment.viewModel.draftSubject = nextSubject
                val rawText = fragment.binding.messageInput.text.toString()
                fragment.viewModel.validateForm(rawText)
            }
            else -> {
                val newDraftOutlet = parent.getItemAtPosition(position) as String
                fragment.viewModel.draftContent = newDraftOutlet
                val rawText = fragment.binding.messageInput.text.toString()
                fragment.viewModel.validateForm(rawText)
            }
        }
    }
}
