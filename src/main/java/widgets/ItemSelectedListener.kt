package widgets

import android.view.View
import android.widget.AdapterView
import com.zenretix.customer.feature.login.LoginFragment

/** Spinner selection listener; [kind] 2: the login screen's country code. */
class ItemSelectedListener(val target: Any, val kind: Int) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (kind) {
            2 -> (target as LoginFragment).let { it.selectedCountryCode = it.countryCodes[position] }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
}
