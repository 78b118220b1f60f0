/*
 * Holds the clickable LinearLayout of an add-favourite-outlet row, bound by ID through bindView.
 */
package app.epoxy

import android.widget.LinearLayout
import com.zenretix.customer.R
import app.epoxy.holder.BaseBinding

class AddFavouriteOutletBinding : BaseBinding() {
    val onAddFavouriteOutlet: LinearLayout by bindView(R.id.llAddFavouriteOutlet)
}
