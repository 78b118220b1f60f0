/*
 * Stores the country code picked in a spinner on the fragment that owns it. Kind 2 writes to a
 * LoginFragment and kind 3 to a SocialLoginWithMobileFragment. Any other kind ignores the
 * selection.
 */
package widgets

import android.view.View
import android.widget.AdapterView
import com.zenretix.customer.feature.login.LoginFragment
import com.zenretix.customer.feature.login.socialLoginWithMobile.SocialLoginWithMobileFragment

/** Spinner selection listener; [kind] 2: the login screen's country code, 3: the social sign-up's. */
class ItemSelectedListener(val target: Any, val kind: Int) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (kind) {
            // position indexes countryCodes directly, so the spinner's items must be in the same
            // order as that list.
            2 -> (target as LoginFragment).let { it.selectedCountryCode = it.countryCodes[position] }
            3 -> (target as SocialLoginWithMobileFragment).let { it.selectedCountryCode = it.countryCodes[position] }
        }
    }

    /**
     * With nothing selected, the last stored code is kept.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
}
