/*
 * Shows a bottom sheet that asks the user whether to re-queue, displaying a formatted price and,
 * when queueCount is 1, a different pair of description texts. onCreateDialog attaches a show
 * listener. onCreateView inflates the layout, checks that each required child view exists and
 * stores them in a binding. onViewCreated then reads binding, price, queueCount and
 * isCheckboxChecked once to fill the views and hand clicks to listener objects. Callers therefore
 * set price and queueCount before the view is created, and onDestroyView clears the binding and
 * resets both flags.
 */
package app.requeue.sheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.BottomSheetReQueueBinding
import app.join.queue.BottomSheetExpander
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.zenretix.customer.R
import androidx.viewbinding.ViewBindings
import app.format.PriceFormatter.formatPrice

/**
 * The fields are plain mutable properties with no lifecycle guards, so the view-creation callbacks
 * decide when each is read.
 */
class ReQueueBottomSheet : BottomSheetDialogFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated dereferences it with !!,
     * so it throws if that runs outside this window.
     */
    var binding: BottomSheetReQueueBinding? = null
    /**
     * Read only in onViewCreated, so changing it after the view exists does not update the
     * displayed price.
     */
    var price: Double = 0.0
    /**
     * Only the value 1 swaps the description texts; 0 or any other count keeps the texts defined
     * in the layout.
     */
    var queueCount: Int = 0
    /**
     * Sets the re-queue button's initial enabled state, and is reset to false when the view is
     * destroyed, so a recreated view starts unchecked.
     */
    var isCheckboxChecked = false
    var listener: ((Boolean) -> Unit)? = null
    var dismissAction: (() -> Unit)? = null
    /**
     * Cleared together with isCheckboxChecked in onDestroyView.
     */
    var buttonEnabled = false

    companion object {}

    /**
     * Returning this style makes the base class build its dialog with the custom bottom sheet
     * theme.
     */
    override fun getTheme(): Int = R.style.KCutsCustomBottomSheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogObj = super.onCreateDialog(savedInstanceState)
        // The cast throws ClassCastException if the base class returns a dialog that is not a
        // BottomSheetDialog.
        val dialog: Dialog = dialogObj as BottomSheetDialog
        // The listener runs each time the dialog is shown, not at creation.
        dialog.setOnShowListener(BottomSheetExpander(1))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Uses the fragment's own layoutInflater with a null parent and attachToRoot false, so the
        // returned view is not attached to any container here.
        val rootView = layoutInflater.inflate(R.layout.bottom_sheet_re_queue, null, false)
        // Each required view is looked up by ID, and a missing one throws NullPointerException
        // naming the resource, so a layout without one of these IDs fails here instead of at first
        // use.
        val btnLeaveQueue = ViewBindings.findChildViewById<View>(rootView, R.id.btnLeaveQueue) as MaterialButton?
        if (btnLeaveQueue == null) {
            val id = R.id.btnLeaveQueue
            throw NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id))
        }
        val btnReQueue = ViewBindings.findChildViewById<View>(rootView, R.id.btnReQueue) as MaterialButton?
        if (btnReQueue == null) {
            val id = R.id.btnReQueue
            throw NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id))
        }
        val flCheckBox = ViewBindings.findChildViewById<View>(rootView, R.id.flCheckBox) as FrameLayout?
        if (flCheckBox == null) {
            val id = R.id.flCheckBox
            throw NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id))
        }
        val ivCbStylist = ViewBindings.findChildViewById<View>(rootView, R.id.ivCbStylist) as ImageView?
        if (ivCbStylist == null) {
            val id = R.id.ivCbStylist
            throw NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id))
        }
        val ivCheckBox = ViewBindings.findChildViewById<View>(rootView, R.id.ivCheckBox) as ImageView?
        if (ivCheckBox == null) {
            val id = R.id.ivCheckBox
            throw NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id))
        }
        val ivCross = ViewBindings.findChildViewById<View>(rootView, R.id.ivCross) as ImageView?
        if (ivCross == null) {
            val id = R.id.ivCross
            throw NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id))
        }
        val ivStylist = ViewBindings.findChildViewById<View>(rootView, R.id.ivStylist) as ImageView?
        if (ivStylist == null) {
            val id = R.id.ivStylist
            throw NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id))
        }
        val lbAddOns = ViewBindings.findChildViewById<View>(rootView, R.id.lbAddOns) as TextView?
        if (lbAddOns == null) {
            val id = R.id.lbAddOns
            throw NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id))
        }
        val lbReQueueQ1 = ViewBindings.findChildViewById<View>(rootView, R.id.lbReQueueQ1) as MaterialTextView?
        if (lbReQueueQ1 == null) {
            val id = R.id.lbReQueueQ1
            throw NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id))
        }
        val lbReQueueQ2 = ViewBindings.findChildViewById<View>(rootView, R.id.lbReQueueQ2) as MaterialTextView?
        if (lbReQueueQ2 == null) {
            val id = R.id.lbReQueueQ2
            throw NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id))
        }
        val lbReQueueQ3 = ViewBindings.findChildViewById<View>(rootView, R.id.lbReQueueQ3) as MaterialTextView?
        if (lbReQueueQ3 == null) {
            val id = R.id.lbReQueueQ3
            throw NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id))
        }
        val lbStylistTitle = ViewBindings.findChildViewById<View>(rootView, R.id.lbStylistTitle) as MaterialTextView?
        if (lbStylistTitle == null) {
            val id = R.id.lbStylistTitle
            throw NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id))
        }
        val rlStylist = ViewBindings.findChildViewById<View>(rootView, R.id.rlStylist) as RelativeLayout?
        if (rlStylist == null) {
            val id = R.id.rlStylist
            throw NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id))
        }
        val tvPrice = ViewBindings.findChildViewById<View>(rootView, R.id.tvPrice) as MaterialTextView?
        if (tvPrice == null) {
            val id = R.id.tvPrice
            throw NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id))
        }
        val tvToolbarTitle = ViewBindings.findChildViewById<View>(rootView, R.id.tvToolbarTitle) as MaterialTextView?
        if (tvToolbarTitle == null) {
            val id = R.id.tvToolbarTitle
            throw NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id))
        }
        // Assumes the layout's root element is a ConstraintLayout; any other root type throws
        // ClassCastException.
        val root = rootView as ConstraintLayout
        // Storing the binding in the field is what lets onViewCreated and onDestroyView reach
        // these views later.
        binding = BottomSheetReQueueBinding(
            root,
            btnLeaveQueue,
            btnReQueue,
            flCheckBox,
            ivCbStylist,
            ivCheckBox,
            ivCross,
            lbReQueueQ1,
            lbReQueueQ2,
            rlStylist,
            tvPrice,
        )
        return root
    }

    /**
     * The reset order matters: because the flags are cleared before the binding is dropped, a view
     * recreated on the same instance starts with the re-queue button disabled and releases no
     * stale views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        isCheckboxChecked = false
        buttonEnabled = false
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Relies on onCreateView having just assigned binding.
        val bindingObj = this.binding!!

        // The re-queue button is only enabled while the checkbox is checked.
        bindingObj.btnReQueue.setEnabled(isCheckboxChecked)

        // The price is formatted first and then inserted as the argument of the
        // price_with_plus_dollar_sign string resource.
        val formattedPrice = formatPrice(price)
        val priceText = getString(R.string.price_with_plus_dollar_sign, formattedPrice)
        bindingObj.tvPrice.setText(priceText)

        // Example: queueCount 1 replaces Q1 and Q2 with the second-time strings, while queueCount
        // 2 leaves both as inflated.
        if (queueCount == 1) {
            val txt1 = getString(R.string.re_queue_second_time_desc_1)
            bindingObj.lbReQueueQ1.setText(txt1)
            val txt2 = getString(R.string.re_queue_second_time_desc_2)
            bindingObj.lbReQueueQ2.setText(txt2)
        }

        // The checkbox frame and the stylist row share one listener class, told apart by kind 0
        // and 1, and each receives this fragment and the binding.
        bindingObj.flCheckBox.setOnClickListener(ReQueueActionListener(this, bindingObj, 0))
        bindingObj.rlStylist.setOnClickListener(ReQueueActionListener(this, bindingObj, 1))
        // The three buttons share another listener class, told apart by kind 0, 1 and 2, and
        // receive only the fragment, not the binding.
        bindingObj.btnReQueue.setOnClickListener(ReQueueOptionListener(this, 0))
        bindingObj.ivCross.setOnClickListener(ReQueueOptionListener(this, 1))
        bindingObj.btnLeaveQueue.setOnClickListener(ReQueueOptionListener(this, 2))
    }
}
