package datewatcher

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/** Hands a date field's text to [onChange] after each change; [kind] names the form. */
class DateTextWatcher(
    private val kind: Int,
    private val field: EditText,
    private val onChange: (Any?) -> Unit,
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) = onChange(s?.toString())

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
