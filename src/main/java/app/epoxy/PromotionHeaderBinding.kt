/*
 * Holds the see-more TextView and the root ConstraintLayout of a promotion header, each looked up
 * by ID through bindView.
 */
package app.epoxy

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenretix.customer.R
import app.epoxy.holder.BaseBinding

class PromotionHeaderBinding : BaseBinding() {

    val btnSeeMore: TextView by bindView(R.id.btn_see_more)
    val rlPromotionHeader: ConstraintLayout by bindView(R.id.rl_promotion_header)
}
