/*
 * Builds the screen for buying several queue tickets at once. It inflates the layout, binds its
 * required views by hand, then fills the toolbar, ticket stepper, outlet details and pay button
 * from the navigation arguments. The total is the base ticket price times ticketCount, which
 * starts at 2, and the pay button shows it without cents when they are zero. isViewPaused is set
 * in onPause and cleared only in onDestroy, so a view rebuilt after a pause keeps the stored total
 * instead of recomputing it. The binding is usable only between onCreateView and onDestroyView.
 */
package com.zenretix.customer.feature.queue.join_queue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import app.binding.TextInputBinding
import app.binding.ToolbarBinding
import app.join.queue.JoinQueueNavigationClickListener
import app.join.queue.MultipleJoinQueueFragmentArgs
import app.join.queue.TicketQuantityClickListener
import app.join.queue.WindowInsetsConfigurer
import dev.chrisbanes.insetter.applyInsetter as applyWindowInsets
import com.google.android.material.button.MaterialButton
import com.zenretix.customer.R
import com.zenretix.customer.models.SummaryPriceData
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class MultipleJoinQueueFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views while it
     * has no view.
     */
    var _binding: TextInputBinding? = null

    @JvmField
    var totalPrice: Double = 0.0
    /**
     * A plain field that Java code can read; the screen opens at two tickets, and that count is
     * also shown in the stepper.
     */
    @JvmField
    var ticketCount = 2
    var isViewPaused = false
    /**
     * Holds the screen's summary lines; after updateSummary it always has exactly one entry.
     */
    val summaryPriceDataList = ArrayList<SummaryPriceData>()
    val viewModel by navArgs<MultipleJoinQueueFragmentArgs>()

    /**
     * Throws if it is read outside the view's lifetime, for example by a listener that fires after
     * onDestroyView.
     */
    private val binding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without a parent, so the root's layout params do not come from container.
        val view = inflater.inflate(R.layout.fragment_multiple_join_queue, null, false)
        // Views are bound by hand; the last constructor argument selects this layout's shape of the shared binding
        var missingId = R.id.btnPay
        val btnPay = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btnPay)
        if (btnPay != null) {
            missingId = R.id.flPay
            val flPay = ViewBindings.findChildViewById<FrameLayout>(view, R.id.flPay)
            if (flPay != null) {
                missingId = R.id.layoutTicket
                val layoutTicketView = ViewBindings.findChildViewById<View>(view, R.id.layoutTicket)
                if (layoutTicketView != null) {
                    val layoutTicket = TextInputBinding.bindPrice(layoutTicketView)
                    missingId = R.id.lbNumberOfTicket
                    val numberOfTicketView = ViewBindings.findChildViewById<View>(view, R.id.lbNumberOfTicket)
                    if (numberOfTicketView != null) {
                        val lbNumberOfTicket = ToolbarBinding.bindStepper(numberOfTicketView)
                        // The layout's root must be a ConstraintLayout or this cast throws; the
                        // same root fills two constructor slots.
                        val root = view as ConstraintLayout
                        missingId = R.id.toolbar
                        val toolbarView = ViewBindings.findChildViewById<View>(view, R.id.toolbar)
                        if (toolbarView != null) {
                            val toolbar = ToolbarBinding.bindToolbar(toolbarView)
                            val newBinding = TextInputBinding(
                                root, btnPay, flPay, layoutTicket, lbNumberOfTicket, root, toolbar, 2
                            )
                            _binding = newBinding
                            return newBinding.rootView
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and the error names that view by its resource
        // name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // In this binding, tvLabel holds the toolbar, tvPrefix the ticket stepper, ivInputTypeIcon
        // the ticket details and etText the pay button, as the casts below show.
        val layout = binding.rootView
        layout.applyWindowInsets(WindowInsetsConfigurer.APPLY_INSETTER)
        (binding.tvLabel as ToolbarBinding).titleText.text = getString(R.string.action_join_the_queue)
        (binding.tvLabel as ToolbarBinding).root.setBackgroundResource(R.color.bg_alice_blue)
        (binding.tvPrefix as ToolbarBinding).titleText.text = ticketCount.toString()
        (binding.tvPrefix as ToolbarBinding).root.visibility = View.VISIBLE
        // After a pause the stored totalPrice and summary are kept. Otherwise they are rebuilt;
        // for example, a base price of 15 with two tickets gives 30.0.
        if (!isViewPaused) {
            totalPrice = viewModel.baseTicketPrice.toDouble() * ticketCount
            updatePayButton(totalPrice)
            updateSummary(
                outletName = viewModel.outletName,
                priceEach = viewModel.baseTicketPrice.toDouble(),
                numberOfTickets = ticketCount
            )
        }
        // Runs in both cases, so a view rebuilt after a pause still shows the kept total.
        updatePayButton(totalPrice)
        ((binding.ivInputTypeIcon as TextInputBinding).lyInputContainer as ConstraintLayout).visibility = View.VISIBLE
        ((binding.ivInputTypeIcon as TextInputBinding).ivInputTypeIcon as TextView).text = getString(
            R.string.lbl_name_and_unit_no,
            viewModel.outletName,
            viewModel.outletUnitNo
        )
        ((binding.ivInputTypeIcon as TextInputBinding).tvError as TextView).text = getString(R.string.valid_on)
        ((binding.ivInputTypeIcon as TextInputBinding).tvPrefix as TextView).text = viewModel.validOnDate
        ((binding.ivInputTypeIcon as TextInputBinding).tvLabel as TextView).text = getString(
            R.string.price_with_dollar_sign,
            viewModel.baseTicketPrice
        )
        (binding.tvLabel as ToolbarBinding).firstIcon
            .setOnClickListener(JoinQueueNavigationClickListener(this, 0))
        (binding.etText as MaterialButton)
            .setOnClickListener(JoinQueueNavigationClickListener(this, 1))
        // The stepper binding shows the count and owns both quantity buttons. Each listener gets
        // this fragment and the stepper and differs only in its last argument.
        val numberOfTicket = binding.tvPrefix as ToolbarBinding
        numberOfTicket.firstIcon
            .setImageResource(R.drawable.ic_baseline_remove_circle_blue_24)
        numberOfTicket.secondIcon
            .setOnClickListener(TicketQuantityClickListener(this, numberOfTicket, 0))
        numberOfTicket.firstIcon
            .setOnClickListener(TicketQuantityClickListener(this, numberOfTicket, 1))
    }

    /**
     * The flag survives onDestroyView and onCreateView, so it is still set when the view is
     * rebuilt.
     */
    override fun onPause() {
        super.onPause()
        isViewPaused = true
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * The pause flag is cleared only when the fragment itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        isViewPaused = false
    }

    /**
     * English symbols keep the decimal point as '.', which the ".00" removal relies on. For
     * example, 30.0 gives "Pay $30" and 12.5 gives "Pay $12.50".
     */
    fun updatePayButton(totalPrice: Double) {
        val format = DecimalFormatSymbols.getInstance(Locale.ENGLISH)
        val totalPriceText = totalPrice?.let {
            DecimalFormat("###0.00", format).format(totalPrice)
                .replace(".00", "")
        } ?: ""
        (binding.etText as MaterialButton).text = "Pay \$$totalPriceText"
    }

    /**
     * Rebuilds the summary as one line. The name gains the quantity string when there is more than
     * one ticket, and the price is priceEach times the count, so 15.0 and 3 give 45.0.
     */
    fun updateSummary(outletName: String, priceEach: Double, numberOfTickets: Int) {
        val coreOutletName = if (numberOfTickets > 1)
            getString(R.string.outlet_name_with_quantity, outletName, numberOfTickets.toString())
        else outletName
        if (summaryPriceDataList.size != 0) summaryPriceDataList.removeAt(0)
        // The list is emptied before the add, so repeated calls never leave more than one line.
        summaryPriceDataList.clear()
        summaryPriceDataList.add(
            0, SummaryPriceData(
                name = coreOutletName,
                price = priceEach * numberOfTickets
            )
        )
    }

    companion object {
        /** Read by the screen's click listeners, as in every R8-merged lambda of this screen. */
        @JvmField
        val CLASS_INIT = 0
    }
}
