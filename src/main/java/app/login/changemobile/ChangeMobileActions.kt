/*
 * A zero-argument callback tied to the change-mobile fragment. Variant 0 passes the fragment to
 * ChangeMobileFragment.onInputChanged. Any other variant opens a chooser for a SENDTO intent with
 * a mailto URI.
 */
package app.login.changemobile

import android.content.Intent
import android.net.Uri
import com.zenretix.customer.feature.login.change_mobile.ChangeMobileFragment
import kotlin.jvm.internal.Lambda

class ChangeMobileActions(
    @JvmField val fragment: ChangeMobileFragment,
    @JvmField val variant: Int
) : Lambda<Any?>(0), () -> Any? {
    /**
     * This returns Unit after perform, which lets the object serve as a () -> Any? function.
     */
    override fun invoke(): Any {
        perform()
        return Unit
    }

    fun perform() {
        when (variant) {
            0 -> ChangeMobileFragment.onInputChanged(fragment)
            else -> fragment.startActivity(
                Intent.createChooser(
                    Intent(
                        Intent.ACTION_SENDTO,
                        Uri.fromParts("mailto", "enquiry@salon.example", null),
                    ),
                    "Send email...",
                )
            )
        }
    }
}
