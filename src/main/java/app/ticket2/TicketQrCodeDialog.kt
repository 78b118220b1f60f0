/*
 * Dialog showing a ticket's QR code bitmap and its number on a transparent window. Tapping the
 * layout dismisses the dialog. A long press on the number goes to TicketNumberCopyListener, which
 * receives this dialog.
 */
package app.ticket2

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import android.widget.ImageView
import android.widget.TextView
import app.binding.ItemRowBinding
import app.navigation.setQrCode
import com.zenretix.customer.R

class TicketQrCodeDialog : DialogFragment() {

    private var binding: ItemRowBinding? = null

    /**
     * May be null; it is handed to setQrCode unchanged.
     */
    var qrCodeBitmap: Bitmap? = null
    /**
     * Must be set before the view is created, or reading it in onViewCreated throws.
     */
    lateinit var ticketNumber: String
    /**
     * Assigned in onViewCreated before the long-press listener is attached.
     */
    lateinit var clipboardManager: ClipboardManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.dialog_ticket_qr_code, /* parent = */ null, /* attachToRoot = */ false) as ViewGroup
        // Builds the binding by hand from findViewById lookups on the inflated root.
        val binding = ItemRowBinding(root, root.findViewById<View>(R.id.ivIcon), root.findViewById<View>(R.id.lyLayout), root.findViewById<TextView>(R.id.tvValue))
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // Clears the view references, so binding is null outside the span from onCreateView to
        // onDestroyView.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(requireContext().getColor(R.color.transparent))
        )

        binding!!.run {
            (ivIcon as ImageView).setQrCode(qrCodeBitmap)
            tvValue.text = ticketNumber
            lyLayout.setOnClickListener { dismiss() }
        }

        clipboardManager = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as
                ClipboardManager
        binding!!.tvValue.setOnLongClickListener(
            TicketNumberCopyListener(this)
        )
    }
}
