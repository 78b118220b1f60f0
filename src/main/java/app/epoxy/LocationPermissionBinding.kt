/*
 * Holds the location-permission TextView, looked up by its ID through bindView.
 */
package app.epoxy

import android.widget.TextView
import com.zenretix.customer.R
import app.epoxy.holder.BaseBinding

class LocationPermissionBinding : BaseBinding() {
    val tvLocationPermission: TextView by bindView(R.id.tvLocationPermission)

}
