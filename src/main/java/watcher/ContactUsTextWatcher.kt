package watcher

import android.text.Editable
import android.text.TextWatcher
import com.zenretix.customer.R
import com.zenretix.customer.feature.more.contactus.ContactUsFragment

/**
 * Watches the contact-us message: shows how many characters it has and checks the form again.
 * Only the kind the contact-us screen passes (6) is here.
 */
class ContactUsTextWatcher(private val fragment: ContactUsFragment, private val kind: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString().orEmpty()
        fragment.binding.counterText.text = fragment.getString(R.string.message_entered_text_count, text.length.toString())
        fragment.viewModel.validateForm(text)
    }
}
