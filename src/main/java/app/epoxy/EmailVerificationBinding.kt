/*
 * Holds two TextViews, bound through bindView to the IDs tvAddNow and tvResendTheEmail.
 */
package app.epoxy

import android.widget.TextView
import com.zenretix.customer.R
import app.epoxy.holder.BaseBinding

class EmailVerificationBinding : BaseBinding() {
    val tvAddNow2: TextView by bindView(R.id.tvAddNow)

    val tvResendTheEmail2: TextView by bindView(R.id.tvResendTheEmail)

}
