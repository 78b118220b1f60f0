/*
 * Binds a list of stylists into rows of an outlet's screen and reports heart taps to the caller.
 * The ListAdapter diffs each newly submitted list against the last one, so only rows whose stylist
 * changed are rebound. The adapter never flips a heart itself: the icon changes only when the
 * caller submits a list in which that stylist's favourited value has changed.
 */
package stylists

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenretix.customer.R
import com.zenretix.domain.type.models.outlet.stylist.Stylist

/** The outlet's stylists on duty: name, queue or break, and a heart that toggles the favourite. */
class OutletDetailsAdapter(private val onFavouriteClicked: (Stylist) -> Unit = {}) :
    ListAdapter<Stylist, OutletDetailsAdapter.Holder>(object : DiffUtil.ItemCallback<Stylist>() {
        // Rows are matched by id, so a stylist whose fields changed keeps its row and is rebound
        // rather than removed and inserted; a changed field makes the equality check false and
        // triggers that rebind.
        override fun areItemsTheSame(oldItem: Stylist, newItem: Stylist) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Stylist, newItem: Stylist) = oldItem == newItem
    }) {

    // Inflates the row and looks up its three views once, so binding does no view searches.
    class Holder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_outlet_stylist, parent, false)
    ) {
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val tvStatus: TextView = itemView.findViewById(R.id.tvStatus)
        val ivFavourite: ImageView = itemView.findViewById(R.id.ivFavourite)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(parent)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val stylist = getItem(position)
        val context = holder.itemView.context
        holder.tvName.text = stylist.name
        // A stylist on break shows the break label with onBreakTime; otherwise the queue count
        // shows, with a null count shown as "0".
        holder.tvStatus.text = if (stylist.isBreak) context.getString(R.string.label_on_break, stylist.onBreakTime)
            else context.getString(R.string.queue_count, (stylist.queueCount ?: 0).toString())
        // Only an explicit true shows the filled heart; false and null both show the empty one.
        holder.ivFavourite.setImageResource(if (stylist.favourited == true) R.drawable.ic_fav_on else R.drawable.ic_fav_off)
        // The listener captures the stylist bound here, so a recycled row always reports the
        // stylist it currently shows.
        holder.ivFavourite.setOnClickListener { onFavouriteClicked(stylist) }
    }
}
