package app.login

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.luckydraw.LuckyDrawJoinedDialog

/**
 * The app's R8-merged click listener (one class, many bodies chosen by kind), written with only the
 * bodies whose callers are in the build: 12 leaves the transaction history, 13 the transaction
 * details, 21 closes the lucky draw joined dialog and runs its onDismiss.
 */
class ViewClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            12 -> (target as Fragment).findNavController().navigateUp()
            13 -> (target as Fragment).findNavController().popBackStack()
            21 -> (target as LuckyDrawJoinedDialog).run {
                dismiss()
                onDismiss?.invoke()
            }
        }
    }
}
