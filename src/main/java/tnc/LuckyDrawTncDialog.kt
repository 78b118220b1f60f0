/*
 * Shows an alert dialog whose message is the description rendered from HTML. The caller sets
 * title, description and listener before the dialog is created, because onCreateDialog reads them
 * only then.
 */
package tnc

import android.app.Dialog
import android.os.Bundle
import androidx.core.text.parseAsHtml
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zenretix.customer.R

/** The lucky draw's terms and conditions: [title] over the [description] HTML, closed by Okay. */
class LuckyDrawTncDialog : DialogFragment() {
    /**
     * With the empty defaults, the dialog shows no title text and an empty message.
     */
    var title: String = ""
    var description: String = ""
    var listener: (() -> Unit)? = null

    /**
     * trim removes leading and trailing white space from the rendered HTML, such as the line
     * breaks a closing paragraph tag leaves. Okay runs the listener, if one is set, and the alert
     * then closes.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(title)
            .setMessage(description.parseAsHtml().trim())
            .setPositiveButton(R.string.action_okay) { _, _ -> listener?.invoke() }
            .create()
}
