package app.input

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import app.account.card.AddCardFragmentHolder
import com.zenretix.customer.feature.account.card.add.AddCardFragment

/**
 * Lays a typed card number out in groups of four, as the [placeholders] masks do ("4[000] [0000]
 * [0000] [0000]"), and checks the form on each change and when the field loses focus.
 */
class CardNumberWatcher(
    private val placeholders: List<String>,
    private val field: EditText,
    private val holder: AddCardFragmentHolder,
) : TextWatcher, View.OnFocusChangeListener {
    override fun afterTextChanged(s: Editable) {
        val digits = s.filter { it.isDigit() }.take(placeholders.first().count { it == '0' } + 1)
        val grouped = digits.chunked(4).joinToString(" ")
        if (grouped != s.toString()) {
            field.removeTextChangedListener(this)
            s.replace(0, s.length, grouped)
            field.addTextChangedListener(this)
        }
        AddCardFragment.validateInputs(holder.fragment)
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (!hasFocus) AddCardFragment.validateInputs(holder.fragment)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
