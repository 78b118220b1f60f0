/*
 * Holds two TextViews and two RelativeLayouts of a section header, each bound through bindView to
 * the resource ID named beside it.
 */
package app.epoxy

import android.widget.RelativeLayout
import android.widget.TextView
import com.zenretix.customer.R
import app.epoxy.holder.BaseBinding

class SectionHeaderBinding : BaseBinding() {
    val sectionHeader: TextView by bindView(R.id.tv_section_header)
    val header: TextView by bindView(R.id.tv_header)
    val rlOutlets: RelativeLayout by bindView(R.id.rlOutlets)
    val rlMainHeader: RelativeLayout by bindView(R.id.rl_main_header)
}
