package app.dialog

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout
import java.util.Date

/**
 * Keeps a card's expiry field in the "MM/YY" form: a slash goes in after the month as it is
 * typed. [today] and [state] are the date the form opened and its loading state.
 */
class ExpiryDateWatcher(
    private val layout: TextInputLayout,
    private val today: Date,
    private val state: Any,
) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
        if (s.length == 3 && s[2] != '/') s.insert(2, "/")
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
