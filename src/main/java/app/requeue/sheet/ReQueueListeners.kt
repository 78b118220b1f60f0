package app.requeue.sheet

import android.view.View
import app.binding.BottomSheetReQueueBinding
import com.zenretix.customer.R

/**
 * The re-queue sheet's two check boxes: kind 0 is the agreement, which the re-queue button follows;
 * any other kind is the express pass add-on row (buttonEnabled). Each icon shows the new state.
 */
class ReQueueActionListener(
    val sheet: ReQueueBottomSheet,
    val binding: BottomSheetReQueueBinding,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 0) {
            sheet.isCheckboxChecked = !sheet.isCheckboxChecked
            binding.ivCheckBox.setBackgroundResource(if (sheet.isCheckboxChecked) R.drawable.ic_check_on else R.drawable.ic_check_off)
            binding.btnReQueue.isEnabled = sheet.isCheckboxChecked
        } else {
            sheet.buttonEnabled = !sheet.buttonEnabled
            binding.ivCbStylist.setBackgroundResource(if (sheet.buttonEnabled) R.drawable.ic_check_on else R.drawable.ic_check_off)
        }
    }
}

/**
 * The re-queue sheet's buttons; each dismisses it. Kind 0 (re-queue) hands the listener whether the
 * express pass was picked, kind 2 (leave the queue) runs dismissAction, any other kind only closes.
 */
class ReQueueOptionListener(val sheet: ReQueueBottomSheet, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        sheet.dismiss()
        when (kind) {
            0 -> sheet.listener?.invoke(sheet.buttonEnabled)
            2 -> sheet.dismissAction?.invoke()
        }
    }
}
