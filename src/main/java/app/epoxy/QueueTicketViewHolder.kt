package app.epoxy

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.google.android.material.button.MaterialButton
import com.zenretix.customer.R
import holder.BaseViewHolder

/**
 * Each property binds a view by id; the inflated layout must contain every id here with a matching
 * view type.
 */
class QueueTicketViewHolder : BaseViewHolder() {
    val tvNumberOfInQueue: TextView by bind(R.id.tvNumberOfInQueue)
    val tvTicketName: TextView by bind(R.id.tvTicketName)
    val tvLabelStylistName: TextView by bind(R.id.tvLabelStylistName)
    val tvStylistName: TextView by bind(R.id.tvStylistName)
    val tvJoinedDate: TextView by bind(R.id.tvJoinedDate)
    val tvTicketDisplayNumber: TextView by bind(R.id.tvTicketDisplayNumber)
    val tvOptions: TextView by bind(R.id.tvOptions)
    val ivQRCode: ImageView by bind(R.id.ivQRCode)
    val btnReQueue: MaterialButton by bind(R.id.btnReQueue)
    val llRoot: ConstraintLayout by bind(R.id.llRoot)
    /**
     * A Group sets visibility for all the views it references inside the ConstraintLayout.
     */
    val group: Group by bind(R.id.group)
}
