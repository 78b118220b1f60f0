/*
 * Shows a lucky-draw joined dialog. onCreateView binds the layout's required children into a
 * TextInputBinding and throws a NullPointerException naming the first missing ID. onViewCreated
 * clears the window background and wires a click listener. The binding exists only between
 * onCreateView and onDestroyView.
 */
package app.luckydraw

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment

import app.binding.TextInputBinding
import app.login.ViewClickListener
import androidx.viewbinding.ViewBindings as ViewUtils

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.zenretix.customer.R

class LuckyDrawJoinedDialog : DialogFragment() {
  var binding: TextInputBinding? = null

  var onDismiss: (() -> Unit)? = null

  public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val view = inflater.inflate(R.layout.dialog_lucky_draw_joined_success, null, false)
    var viewId = R.id.btnClose
    val btnClose = ViewUtils.findChildViewById(view, viewId) as MaterialButton?
    if (btnClose != null) {
      // The root is cast to ConstraintLayout only after btnClose is found, so a root of another
      // type throws ClassCastException even when the later children exist.
      val layout = view as ConstraintLayout
      viewId = R.id.lottieAnimation
      val lottieAnimation = ViewUtils.findChildViewById(view, viewId) as LottieAnimationView?
      if (lottieAnimation != null) {
        viewId = R.id.rlAlertBox
        val rlAlertBox = ViewUtils.findChildViewById(view, viewId) as RelativeLayout?
        if (rlAlertBox != null) {
          viewId = R.id.tvMessage
          val tvMessage = ViewUtils.findChildViewById(view, viewId) as TextView?
          if (tvMessage != null) {
            viewId = R.id.tvTitle
            val tvTitle = ViewUtils.findChildViewById(view, viewId) as TextView?
            if (tvTitle != null) {
              // The same ConstraintLayout fills two constructor parameters, and the root returned
              // is read back from the binding.
              val binding = TextInputBinding(layout, btnClose, layout, lottieAnimation, rlAlertBox, tvMessage, tvTitle)
              this.binding = binding
              val root = binding.constraintRoot
              return root
            }
          }
        }
      }
    }
    val resourceName = view.resources.getResourceName(viewId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  public override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // A transparent drawable replaces the dialog window's default background, so only the layout's
    // own views are drawn.
    dialog?.window?.setBackgroundDrawable(ColorDrawable(requireContext().getColor(R.color.transparent)))
    // binding!! throws if the view was not created through onCreateView; etText is then cast to
    // MaterialButton and given a ViewClickListener with index 21.
    val binding = binding!!
    (binding.etText as MaterialButton).setOnClickListener(ViewClickListener(this, 21))
  }
}
