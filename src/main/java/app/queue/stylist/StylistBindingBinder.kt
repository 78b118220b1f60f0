/*
 * Builds a FragmentChooseMyStylistBinding from an inflated root view by looking up each required
 * child in a fixed order and failing on the first one that is absent. The nested null checks keep
 * the ID being searched in missingId, so the thrown message names the view that is missing. The
 * toolbar child is wrapped in its own ToolbarBinding before the lookups continue.
 */
package app.queue.stylist

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.zenretix.customer.R
import com.zenretix.customer.databinding.FragmentChooseMyStylistBinding
import app.binding.ToolbarBinding

/**
 * Binds FragmentChooseMyStylistBinding to its root view; throws when a required view is missing.
 */
class StylistBindingBinder {
  companion object {
    val BINDER: (View) -> FragmentChooseMyStylistBinding = binder@{ root ->
        var missingId = R.id.btnNext
        val btnNext = ViewBindings.findChildViewById<MaterialButton>(root, R.id.btnNext)
        if (btnNext != null) {
            missingId = R.id.lbStylistOnDuty
            val lbStylistOnDuty = ViewBindings.findChildViewById<TextView>(root, R.id.lbStylistOnDuty)
            if (lbStylistOnDuty != null) {
                missingId = R.id.rvStylist
                val rvStylist = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rvStylist)
                if (rvStylist != null) {
                    missingId = R.id.toolbar
                    val toolbar = ViewBindings.findChildViewById<View>(root, R.id.toolbar)
                    if (toolbar != null) {
                        val toolbarBinding = ToolbarBinding.bindToolbar(toolbar)
                        missingId = R.id.tvEmptyStylist
                        val tvEmptyStylist = ViewBindings.findChildViewById<MaterialTextView>(root, R.id.tvEmptyStylist)
                        if (tvEmptyStylist != null) {
                            // The root is cast to ConstraintLayout, so a root of another type
                            // fails with a ClassCastException rather than the missing-view error.
                            return@binder FragmentChooseMyStylistBinding(
                                root as ConstraintLayout,
                                btnNext,
                                lbStylistOnDuty,
                                rvStylist,
                                toolbarBinding,
                                tvEmptyStylist
                            )
                        }
                    }
                }
            }
        }
        // This is reached only when some lookup returned null, and the message carries the
        // resource name rather than the raw integer ID.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
  }
}
