/*
 * Shows notifications in a RecyclerView through ListAdapter. Each submitted list is diffed against
 * the last one with DIFF, and only changed rows are bound again.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenretix.customer.databinding.ItemNotificationBinding
import com.zenretix.domain.type.models.notification.Notification

/**
 * The notifications list: one swipeable row (title, text, time) per notification. [type] is kept
 * as the screen passes it.
 */
class NotificationsAdapter(val type: Int) :
    ListAdapter<Notification, NotificationsAdapter.ViewHolder>(DIFF) {

    class ViewHolder(val binding: ItemNotificationBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent))

    /**
     * Each row's binding gets its notification's title, content and dateTime as they are, with no
     * formatting here.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val notification = getItem(position)
        with(holder.binding) {
            tvTitle.text = notification.title
            tvDescription.text = notification.content
            tvDateTime.text = notification.dateTime
        }
    }

    /**
     * Rows are matched by id, so a notification whose fields change but whose id stays the same is
     * rebound in place rather than removed and re-added. Its contents are compared with equals
     * (==).
     */
    private object DIFF : DiffUtil.ItemCallback<Notification>() {
        override fun areItemsTheSame(oldItem: Notification, newItem: Notification) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Notification, newItem: Notification) = oldItem == newItem
    }
}
