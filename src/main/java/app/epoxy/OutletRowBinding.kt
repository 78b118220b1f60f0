/*
 * Holds typed references to an outlet row's name, distance, count, favourite icon, divider and
 * root, each bound by ID through bindView.
 */
package app.epoxy

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenretix.customer.R
import app.epoxy.holder.BaseBinding

class OutletRowBinding : BaseBinding() {
    val tvOutletName: TextView by bindView(R.id.tvTitle)
    val tvDistance: TextView by bindView(R.id.tvDistance)
    val tvCount: TextView by bindView(R.id.tvCount)
    /**
     * This property is bound to the shorter ivFav ID.
     */
    val ivFavorite: ImageView by bindView(R.id.ivFav)
    val divider: View by bindView(R.id.divider)
    val clRoot: ConstraintLayout by bindView(R.id.clRoot)

}
