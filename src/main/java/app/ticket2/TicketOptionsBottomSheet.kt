/*
 * Bottom sheet that shows waitMinutes, formatted by PriceFormatter, inside the message_leave_queue
 * text and enables its primary button from nextEnabled, which the title row toggles. Callers must
 * set nextEnabled and waitMinutes before each showing, because onDestroyView resets both.
 */
package app.ticket2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import dialog.BaseBottomSheetDialog
import app.binding.WeldeTorBinding
import app.format.PriceFormatter
import com.zenretix.customer.R

class TicketOptionsBottomSheet : BaseBottomSheetDialog() {

    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated relies on it being set.
     */
    private var binding: WeldeTorBinding? = null

    /**
     * Receives nextEnabled when Next is tapped; when null, clicks do nothing beyond dismissing.
     */
    @JvmField var optionsListener: ((Boolean) -> Unit)? = null
    @JvmField var nextEnabled = false
    var waitMinutes = 0.0

    override fun getTheme(): Int {
        return R.style.KCutsCustomBottomSheetDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Inflates with the fragment's layoutInflater rather than the passed inflater, and without
        // a parent.
        val binding = WeldeTorBinding.inflate(layoutInflater, /* parent = */ null,
            /* attachToParent = */ false)
        this.binding = binding
        return binding.constraintRoot
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resets so a later view starts with Next disabled and zero wait unless the caller sets
        // them again.
        this.nextEnabled = false
        this.waitMinutes = 0.0
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.run {
            (primaryView as View).isEnabled = nextEnabled
            val waitTime = PriceFormatter.format(waitMinutes)
            (listView as TextView).text = getString(R.string.message_leave_queue, waitTime)

            // The check box keeps the sheet open and enables Next (ClickHandler's kind 5); Next
            // and the cross dismiss.
            titleView.setOnClickListener {
                // Picks the icon from the value before the flip: off shows ic_check_on, on shows
                // ic_check_off.
                secondaryView.setBackgroundResource(if (!nextEnabled) R.drawable.ic_check_on else R.drawable.ic_check_off)
                nextEnabled = !nextEnabled
                (primaryView as View).isEnabled = nextEnabled
            }
            (primaryView as View).setOnClickListener(DialogButtonListener(this@TicketOptionsBottomSheet, 0))
            (tertiaryView as View).setOnClickListener(DialogButtonListener(this@TicketOptionsBottomSheet, 1))
        }
    }
}
