/*
 * Holds typed references to the views of an outlet item: icon, name, distance, count, coming-soon
 * label, divider, root and clickable frame. Each is looked up by resource ID through the bindView
 * delegate from BaseBinding.
 */
package app.epoxy

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenretix.customer.R
import app.epoxy.holder.BaseBinding

class OutletItemBinding : BaseBinding() {
    val ivLocation: ImageView by bindView(R.id.ivLocation)
    /**
     * This property is bound to the layout's tvTitle ID, not to an ID matching its own name.
     */
    val tvOutletName: TextView by bindView(R.id.tvTitle)
    val tvDistance: TextView by bindView(R.id.tvDistance)
    val tvCount: TextView by bindView(R.id.tvCount)
    val tvComingSoon: TextView by bindView(R.id.tvComingSoon)
    val divider: View by bindView(R.id.divider)
    val clRoot: ConstraintLayout by bindView(R.id.clRoot)

    val clickableLayout: FrameLayout by bindView(R.id.clickableLayout)

}
