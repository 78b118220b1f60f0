/*
 * Shows a bottom sheet that asks the user to confirm leaving a queue, binding the leave-queue
 * layout into a TimerOverlayBinding. onCreateView looks up each required child, throws a
 * NullPointerException naming the first missing ID, and stores the binding. onViewCreated then
 * reads three caller-set fields to fill the texts, derive a cancellation date and wire the check
 * box and buttons. The caller must assign queueDate, confirmEnabled and amount before each
 * showing, because onDestroyView resets them along with the binding.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.binding.TimerOverlayBinding
import app.date.formatDate
import app.date.parseDate
import app.format.PriceFormatter
import dialog.BaseBottomSheetDialog
import util.ViewUtils

import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.zenretix.customer.R

import java.util.Calendar

// The leave-queue layout's views, as TimerOverlayBinding holds them (variant 1).
private val TimerOverlayBinding.btnConfirm get() = contentView
private val TimerOverlayBinding.btnNotNow get() = topDivider
private val TimerOverlayBinding.flCheckBoxQ2 get() = bottomDivider
private val TimerOverlayBinding.ivCross get() = overlayView
/**
 * The getter casts headerView to TextView, so reading lbLeaveQ1 throws ClassCastException if that
 * view is of another type.
 */
private val TimerOverlayBinding.lbLeaveQ1 get() = headerView as TextView
private val TimerOverlayBinding.lbLeaveQ2 get() = footerView as TextView
private val TimerOverlayBinding.lbLeaveQ3 get() = titleText

/**
 * Bottom sheet to confirm leaving a queue.
 */
class LeaveQueueBottomSheet : BaseBottomSheetDialog() {
  /**
   * queueDate is parsed with DATE_FORMAT, and the derived cancellation date is rendered with
   * DISPLAY_FORMAT.
   */
  private val DATE_FORMAT = "dd/MM/yyyy"
  private val DISPLAY_FORMAT = "dd MMM yyyy"

  var binding: TimerOverlayBinding? = null

  var queueDate: String = ""
  var confirmEnabled: Boolean = false
  var amount: Double = 0.0

  @JvmField var onConfirm: (() -> Unit)? = null

  override fun getTheme(): Int = R.style.KCutsCustomBottomSheetDialog

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val view = layoutInflater.inflate(R.layout.bottom_sheet_leave_queue, null, false)
    // viewId is reassigned before each lookup and left alone after a success, so after a failed
    // check it names the missing view, for example R.id.divider when no divider is found.
    var viewId = R.id.btnConfirm
    val btnConfirm = ViewUtils.findChildViewById(view, viewId) as MaterialButton?
    if (btnConfirm != null) {
      viewId = R.id.btnNotNow
      val btnNotNow = ViewUtils.findChildViewById(view, viewId) as MaterialButton?
      if (btnNotNow != null) {
        viewId = R.id.divider
        val divider = ViewUtils.findChildViewById(view, viewId) as ImageView?
        if (divider != null) {
          viewId = R.id.flCheckBox
          val flCheckBox = ViewUtils.findChildViewById(view, viewId) as FrameLayout?
          if (flCheckBox != null) {
            viewId = R.id.ivCheckBox
            val ivCheckBox = ViewUtils.findChildViewById(view, viewId) as ImageView?
            if (ivCheckBox != null) {
              viewId = R.id.ivCross
              val ivCross = ViewUtils.findChildViewById(view, viewId) as ImageView?
              if (ivCross != null) {
                viewId = R.id.lbLeaveQ1
                val lbLeaveQ1 = ViewUtils.findChildViewById(view, viewId) as MaterialTextView?
                if (lbLeaveQ1 != null) {
                  viewId = R.id.lbLeaveQ2
                  val lbLeaveQ2 = ViewUtils.findChildViewById(view, viewId) as MaterialTextView?
                  if (lbLeaveQ2 != null) {
                    viewId = R.id.lbLeaveQ3
                    val lbLeaveQ3 = ViewUtils.findChildViewById(view, viewId) as MaterialTextView?
                    if (lbLeaveQ3 != null) {
                      viewId = R.id.tvTermsOfTicketCancellation
                      val tvTermsOfTicketCancellation = ViewUtils.findChildViewById(view, viewId) as MaterialTextView?
                      if (tvTermsOfTicketCancellation != null) {
                        viewId = R.id.tvToolbarTitle
                        val tvToolbarTitle = ViewUtils.findChildViewById(view, viewId) as MaterialTextView?
                        if (tvToolbarTitle != null) {
                          val root = view as ConstraintLayout
                          val binding = TimerOverlayBinding(root, btnConfirm, btnNotNow, divider, flCheckBox,
                              ivCheckBox, ivCross, lbLeaveQ1, lbLeaveQ2, lbLeaveQ3, tvTermsOfTicketCancellation,
                              tvToolbarTitle, 1)
                          // The binding is stored before the root is returned, since onViewCreated
                          // dereferences it with !!.
                          this@LeaveQueueBottomSheet.binding = binding
                          return root
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    val resourceName = view.resources.getResourceName(viewId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  override fun onDestroyView() {
    super.onDestroyView()

    // After this reset a reused instance starts with a disabled confirm button and a zero amount
    // unless the caller sets the fields again.
    queueDate = ""
    confirmEnabled = false
    amount = 0.0
    // Dropping the binding releases the destroyed view tree; any later binding!! throws until
    // onCreateView runs again.
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding!!.run {
      btnConfirm.isEnabled = confirmEnabled

      lbLeaveQ1.text = getString(R.string.leave_queue_desc_1, PriceFormatter.format(amount))

      // 30 days after the queue date
      val cancelDate = queueDate
          .parseDate(DATE_FORMAT)
          ?.let {
            // Calendar.add on DAY_OF_YEAR carries into the next month or year, so day 10 of a
            // 31-day month becomes day 9 of the following month.
            val calendar = Calendar.getInstance()
            calendar.time = it
            calendar.add(Calendar.DAY_OF_YEAR, 30)
            calendar.time
          }?.let { formatDate(DISPLAY_FORMAT, it) }

      // Either parseDate or the let chain can yield null, and the description then shows a dash
      // instead of a date.
      lbLeaveQ2.text = ViewUtils.getHtmlText(getString(R.string.leave_queue_desc_2, cancelDate ?: "-"))

      lbLeaveQ3.text = ViewUtils.getHtmlText(getString(R.string.msg_terms_of_ticket_cancellation))

      // The check box flips confirmEnabled and the confirm button follows it (ClickHandler's kind 15).
      flCheckBoxQ2.setOnClickListener {
        // The icon is picked from the value before the flip: with confirmEnabled false the
        // check-on icon is set, the flag becomes true and the button is enabled.
        ctaView.setBackgroundResource(if (!confirmEnabled) R.drawable.ic_check_on else R.drawable.ic_check_off)
        confirmEnabled = !confirmEnabled
        btnConfirm.isEnabled = confirmEnabled
      }

      // Each button gets a DialogButtonClickListener for this sheet with its own index, 0, 1 or 2.
      btnConfirm.setOnClickListener(DialogButtonClickListener(this@LeaveQueueBottomSheet, 0))

      ivCross.setOnClickListener(DialogButtonClickListener(this@LeaveQueueBottomSheet, 1))

      btnNotNow.setOnClickListener(DialogButtonClickListener(this@LeaveQueueBottomSheet, 2))
    }
  }
}
