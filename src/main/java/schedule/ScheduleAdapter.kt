/*
 * Lists an outlet's opening hours with a ListAdapter. Each Schedule row shows its days range, then
 * either its hours or the closed label, in the platform's single-line text item. Rows are matched
 * by days range and compared for changes by equality.
 */
package schedule

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenretix.customer.R
import com.zenretix.domain.type.models.outlet.Schedule

/** An outlet's opening hours, one day a row: "Mon - Fri  10:00 - 21:00", or closed. */
class ScheduleAdapter(diffCallback: DiffUtil.ItemCallback<Schedule>) : ListAdapter<Schedule, ScheduleAdapter.Holder>(diffCallback) {
    /**
     * Two rows with the same daysRage count as one item, so a change to that day's hours is shown
     * as an update rather than a new row.
     */
    constructor() : this(object : DiffUtil.ItemCallback<Schedule>() {
        override fun areItemsTheSame(oldItem: Schedule, newItem: Schedule) = oldItem.daysRage == newItem.daysRage
        override fun areContentsTheSame(oldItem: Schedule, newItem: Schedule) = oldItem == newItem
    })

    /** With the merged callback (kind 12) that OutletDetailsFactoryLambda hands in. */
    @Suppress("UNCHECKED_CAST")
    constructor(diffCallback: com.airbnb.epoxy.w_2) : this(diffCallback as DiffUtil.ItemCallback<Schedule>)

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val day = getItem(position)
        // A closed day shows the closed label instead of openHourRage: daysRage, two spaces, then
        // the label.
        val hours = if (day.isClose) holder.text.context.getString(R.string.label_closed) else day.openHourRage
        holder.text.text = "${day.daysRage}  $hours"
    }
}
