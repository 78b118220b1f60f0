/*
 * Exposes the views of one queue ticket row as properties, each delegating to bind with a view id
 * from R, for binding code that sets ticket text, the QR image and the re-queue button.
 */
package app.epoxy

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.google.android.material.button.MaterialButton
import com.zenretix.customer.R
import app.epoxy.holder.BaseBinding as BaseViewHolder

class QueueTicketViewHolder : BaseViewHolder() {
    val numberOfInQueue: TextView by bind(R.id.tvNumberOfInQueue)
    val ticketName: TextView by bind(R.id.tvTicketName)
    val labelStylistName: TextView by bind(R.id.tvLabelStylistName)
    val stylistName: TextView by bind(R.id.tvStylistName)
    val joinedDate: TextView by bind(R.id.tvJoinedDate)
    val ticketDisplayNumber: TextView by bind(R.id.tvTicketDisplayNumber)
    val options: TextView by bind(R.id.tvOptions)
    val qrCode: ImageView by bind(R.id.ivQRCode)
    val reQueueButton: MaterialButton by bind(R.id.btnReQueue)
    val root: ConstraintLayout by bind(R.id.llRoot)
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so setting it
     * on this one property shows or hides them together.
     */
    val group2: Group by bind(R.id.group)
}
