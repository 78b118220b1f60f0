package app.binding

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

/** The views of the re-queue sheet (layout bottom_sheet_re_queue) that ReQueueBottomSheet uses. */
class BottomSheetReQueueBinding(
    val root: ConstraintLayout,
    val btnLeaveQueue: MaterialButton,
    val btnReQueue: MaterialButton,
    val flCheckBox: FrameLayout,
    val ivCbStylist: ImageView,
    val ivCheckBox: ImageView,
    val ivCross: ImageView,
    val lbReQueueQ1: MaterialTextView,
    val lbReQueueQ2: MaterialTextView,
    val rlStylist: RelativeLayout,
    val tvPrice: MaterialTextView,
)
