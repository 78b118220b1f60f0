package payment

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of PaymentCardWebViewFragment: the 3-D Secure page to open. */
data class PaymentCardWebViewFragmentArgs(val url: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) =
            PaymentCardWebViewFragmentArgs(requireNotNull(bundle.getString("url")) { "Required argument \"url\" is missing" })
    }
}
