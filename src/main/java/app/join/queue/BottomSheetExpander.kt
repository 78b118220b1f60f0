/*
 * Forces a BottomSheetDialog to open fully expanded once it is shown, by finding the Material
 * design_bottom_sheet container and setting its BottomSheetBehavior state to STATE_EXPANDED; each
 * kind branch does the same.
 */
package app.join.queue

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenretix.customer.R

class BottomSheetExpander(private val kind: Int) : DialogInterface.OnShowListener {
    override fun onShow(p1: DialogInterface?) {
        // The cast throws ClassCastException if this listener is set on any other dialog type, and
        // the !! below throws if the sheet container is absent.
        val dialog = p1 as BottomSheetDialog
        when (kind) {
            0 -> {
                val sheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
                BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
            1 -> {
                val sheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
                BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
            else -> {
                val sheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
                BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
