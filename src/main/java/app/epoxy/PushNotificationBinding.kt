/*
 * Holds the push-notification TextView, bound by ID through the bindView delegate.
 */
package app.epoxy

import android.widget.TextView
import com.zenretix.customer.R
import app.epoxy.holder.BaseBinding

class PushNotificationBinding : BaseBinding() {
    val tvEnablePushNotification: TextView by bindView(R.id.tvEnablePushNotification)

}
