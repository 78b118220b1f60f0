/*
 * Exposes the views of one happening row as properties; each delegates to bind with a view id from
 * R, so callers read them instead of looking views up.
 */
package app.epoxy

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zenretix.customer.R
import app.epoxy.holder.BaseBinding as BaseViewHolder

class HappeningViewHolder : BaseViewHolder() {
    val title: TextView by bind(R.id.tvTitle)
    val description: TextView by bind(R.id.tvDescription)
    val image: ImageView by bind(R.id.ivHappening)
    val divider: View by bind(R.id.divider)
    val root: LinearLayout by bind(R.id.clRoot)
}
