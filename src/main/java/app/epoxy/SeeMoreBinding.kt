/*
 * Holds the see-more TextView, bound by ID through bindView.
 */
package app.epoxy

import android.widget.TextView
import com.zenretix.customer.R
import app.epoxy.holder.BaseBinding

class SeeMoreBinding : BaseBinding() {

    val btnSeeMore: TextView by bindView(R.id.btn_see_more)

}
