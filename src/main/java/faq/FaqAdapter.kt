/*
 * Shows the FAQ as two levels of one adapter class: a topic row binds its own nested FaqAdapter
 * over that topic's questions. An instance's level comes only from kind, fixed at construction, so
 * all rows of one adapter share a layout and item type. A question's open state lives on the QAndA
 * object itself; a click flips it and redraws that row, and the state survives a topic row being
 * rebound because the same objects are submitted again.
 */
package faq

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenretix.customer.R
import com.zenretix.domain.type.models.master.Faq
import com.zenretix.domain.type.models.master.QAndA

/**
 * The FAQ list: kind 0 lists the topics, each with its questions in a nested list of kind 1; a
 * tap on a question shows or hides its answer.
 */
class FaqAdapter(private val kind: Int) : ListAdapter<Any, RecyclerView.ViewHolder>(SameItem) {

    /**
     * Two items are the same item only when they are the same object; their contents are compared
     * with equals.
     */
    object SameItem : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem === newItem
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored; the layout follows kind alone.
        val layout = if (kind == 0) R.layout.item_faq_topic else R.layout.item_qna
        return object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        if (kind == 0) {
            val faq = getItem(position) as Faq
            view.findViewById<TextView>(R.id.tvTopic).text = faq.topic
            // Each bind of a topic row makes a new layout manager and nested adapter, so the
            // question list is rebuilt from faq.qnaList every time.
            view.findViewById<RecyclerView>(R.id.rvQandA).run {
                layoutManager = LinearLayoutManager(context)
                adapter = FaqAdapter(1).also { it.submitList(faq.qnaList) }
            }
        } else {
            val qna = getItem(position) as QAndA
            view.findViewById<TextView>(R.id.tvQuestion).text = qna.question
            view.findViewById<TextView>(R.id.tvAnswer).run {
                // A null answer becomes an empty string before it is put into the template_html
                // string and read as HTML.
                text = HtmlCompat.fromHtml(context.getString(R.string.template_html, qna.answer ?: ""), HtmlCompat.FROM_HTML_MODE_LEGACY)
                isVisible = qna.isSelected
            }
            // The arrow turns 90 degrees for an open answer and 0 for a closed one, matching
            // tvAnswer's visibility.
            view.findViewById<ImageView>(R.id.ivArrow).rotation = if (qna.isSelected) 90f else 0f
            view.setOnClickListener {
                // Mutates the model in place, so the change stays in the list the adapter was
                // given; notifyItemChanged then rebinds this row to show or hide the answer.
                qna.isSelected = !qna.isSelected
                notifyItemChanged(holder.bindingAdapterPosition)
            }
        }
    }
}
