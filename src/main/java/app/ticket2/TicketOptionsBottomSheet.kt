package app.ticket2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base2.BaseBottomSheetDialog
import app.binding.WeldeTorBinding
import app.format.PriceFormatter
import com.zenretix.customer.R

class TicketOptionsBottomSheet : BaseBottomSheetDialog() {

    private var binding: WeldeTorBinding? = null

    /**
     * Receives the clicked view's id; when null, clicks do nothing beyond dismissing.
     */
    var optionsListener: ((Int) -> Unit)? = null
    /**
     * nextEnabled and waitMinutes are read only in onViewCreated, so set them before showing.
     */
    var nextEnabled = false
    var waitMinutes = 0.0

    override fun getTheme(): Int {
        return R.style.KCutsCustomBottomSheetDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val binding = WeldeTorBinding.inflate(layoutInflater, /* parent = */ null,
            /* attachToParent = */ false)
        this.binding = binding
        return binding.constraintRoot
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reset to defaults, so each new showing needs them set again.
        this.nextEnabled = false
        this.waitMinutes = 0.0
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.run {
            primaryView.isEnabled = nextEnabled
            val waitTime = PriceFormatter.format(waitMinutes)
            // waitMinutes is formatted and inserted into the leave-queue message.
            listView.text = getString(R.string.message_leave_queue, waitTime)

            // Title clicks keep the sheet open; primary and tertiary dismiss before notifying.
            titleView.setOnClickListener { view ->
                optionsListener?.invoke(view.id)
            }
            primaryView.setOnClickListener { view ->
                dismiss()
                optionsListener?.invoke(view.id)
            }
            tertiaryView.setOnClickListener { view ->
                dismiss()
                optionsListener?.invoke(view.id)
            }
        }
    }
}
