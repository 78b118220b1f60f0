package payment

import androidx.activity.OnBackPressedCallback

/** While enabled, back presses are kept from the 3-D Secure page; its toolbar's close leaves it. */
class BackPressCallback(enabled: Boolean) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() = Unit
}
