/*
 * Shows a bottom sheet with the terms for a free ticket, filled from the TicketParcel passed as a
 * navigation argument. onCreateDialog makes the sheet open fully expanded. onCreateView sets the
 * binding that onViewCreated and updateFromTicket read, so it must run first. updateFromTicket
 * fills the ticket card, picks an add-on message, shows the free label in place of price and
 * queue, and fills the terms from either a web page or plain text.
 */
package com.zenretix.customer.feature.tickets.freeTicketTnc

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.navigation.fragment.navArgs
import app.ui.animation.hideView
import app.ui.animation.makeInvisible
import app.ui.animation.showView
import binding.BottomSheetFreeTicketTncBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zenretix.customer.R
import com.zenretix.customer.models.TicketParcel
import dialog.BaseBottomSheetDialog
import dialog.CustomBottomSheetDialog
import app.ticket.FreeTicketTncBottomSheetArgs

class FreeTicketTncBottomSheet : BaseBottomSheetDialog() {
    private var binding: BottomSheetFreeTicketTncBinding? = null
    private val args: FreeTicketTncBottomSheetArgs by navArgs()

    override fun getTheme(): Int = R.style.KCutsCustomBottomSheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws ClassCastException if the base class ever returns a different dialog
        // type.
        val dialog = super.onCreateDialog(savedInstanceState) as CustomBottomSheetDialog
        // Open the sheet fully once it is shown
        dialog.setOnShowListener { shownDialog ->
            val bottomSheet = (shownDialog as Dialog)
                .findViewById<View>(com.zenretix.customer.R.id.design_bottom_sheet)
            // If the layout has no design_bottom_sheet view, the sheet keeps its default state.
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetFreeTicketTncBinding.inflate(inflater,container,false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ticket = args.ticketParcel
        updateFromTicket(ticket)
        binding!!.ivCross.setOnClickListener { dismiss() }
    }

    private fun updateFromTicket( ticket: TicketParcel) {


        binding!!.layoutTicket.apply {
            tvTicketName.text =
                getString(R.string.lbl_name_and_unit_no,
                    ticket.outletName,ticket.outletUnitNumber)
            tvValidTillDate.text = ticket.dateValidTill
            val addOnsParcel = ticket.addOns
            // A null addOns skips the message choice and only makes the add-ons group invisible.
            addOnsParcel?.let { addOns ->
                groupAddOns.showView()
                val isSearching = addOns.isPriorityQueue == true
                // Branch order matters: isPriorityQueue true with stylist id "s1" gives the
                // express-pass-with-stylist message, true with a blank id gives express pass,
                // false or null with "s1" gives choose-my-stylist, and neither leaves tvAddOns
                // unchanged while the group is still shown.
                when {
                    isSearching && !addOns.preferredStylist?.id.isNullOrBlank() ->
                        tvAddOns.text = binding!!.root.context.getString(R.string.message_express_pass_choose_my_stylist)

                    addOns.isPriorityQueue == true ->
                        tvAddOns.text = binding!!.root.context.getString(R.string.message_express_pass)

                    !addOns.preferredStylist?.id.isNullOrBlank() ->
                        tvAddOns.text = binding!!.root.context.getString(R.string.message_choose_my_stylist)

                }

            } ?: groupAddOns.makeInvisible()
            tvInQueue.hideView()
            tvPrice.hideView()
            tvFree.showView()
        }

        // A blank blackout value is shown as "-" so the field is never empty.
        binding!!.tvBlackOutPeriods.text = ticket.blackoutDates.ifBlank { "-" }
        ticket.brivaTroOrOneForOneTnc?.let {
            binding!!.tvTnc.text = it
        }
        // A non-blank URL wins over the text: tvTnc was already filled above but is hidden, and
        // the page is shown instead. If both are blank, tvTnc keeps its layout visibility.
        if(!ticket.weldeTorTncUrl.isNullOrBlank()){
            binding!!.tvTnc.hideView()
            binding!!.webViewTnc.showView()
            // A plain WebViewClient keeps link loads inside this WebView instead of handing them
            // to another app.
            binding!!.webViewTnc.webViewClient = WebViewClient()
            binding!!.webViewTnc.loadUrl(ticket.weldeTorTncUrl)
        }else if(!ticket.brivaTroOrOneForOneTnc.isNullOrBlank()){
            binding!!.tvTnc.showView()
            binding!!.tvTnc.text = ticket.brivaTroOrOneForOneTnc
        }

    }

}
