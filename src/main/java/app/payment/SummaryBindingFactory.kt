/*
 * Builds a FragmentSummaryBinding from the summary layout's root view. The lambda looks up
 * required children one after another by id and records each id before its lookup, so the first
 * missing view can be named in the error. When every view is found, it returns the binding with
 * the root passed twice and the toolbar wrapped by ToolbarBinding.bindToolbar. Some views are
 * looked up only to check that they exist and are not kept.
 */
package app.payment

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.ToolbarBinding
import com.google.android.material.button.MaterialButton
import com.zenretix.customer.R
import com.zenretix.customer.databinding.FragmentSummaryBinding

object SummaryBindingFactory {
    /**
     * The root is cast without a check, so a root that is not a ConstraintLayout throws
     * ClassCastException before any lookup.
     */
    val binder: (View) -> FragmentSummaryBinding = binder@{ root ->
        val rootView = root as ConstraintLayout
        // Id of the view being looked up, reported if it is missing
        var id = R.id.btnPayAndJoin
        // A failed lookup leaves this block with id still set to the missing view, which skips the
        // return below.
        run missing@{
            val btnPayAndJoin = ViewBindings.findChildViewById<MaterialButton>(root, id) ?: return@missing
            id = R.id.divider
            ViewBindings.findChildViewById<ImageView>(root, id) ?: return@missing
            id = R.id.groupPaymentMethod
            val groupPaymentMethod = ViewBindings.findChildViewById<Group>(root, id) ?: return@missing
            id = R.id.lbPaymentMethodDesc
            ViewBindings.findChildViewById<TextView>(root, id) ?: return@missing
            id = R.id.lbPaymentMethods
            ViewBindings.findChildViewById<TextView>(root, id) ?: return@missing
            id = R.id.lbTotalAmount
            ViewBindings.findChildViewById<TextView>(root, id) ?: return@missing
            id = R.id.llPayAndJoin
            val llPayAndJoin = ViewBindings.findChildViewById<LinearLayout>(root, id) ?: return@missing
            id = R.id.rvPaymentMethods
            val rvPaymentMethods = ViewBindings.findChildViewById<RecyclerView>(root, id) ?: return@missing
            id = R.id.rvSummary
            val rvSummary = ViewBindings.findChildViewById<RecyclerView>(root, id) ?: return@missing
            id = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<View>(root, id) ?: return@missing
            val toolbarBinding = ToolbarBinding.bindToolbar(toolbar)
            id = R.id.tvTotalAmount
            val tvTotalAmount = ViewBindings.findChildViewById<TextView>(root, id) ?: return@missing
            id = R.id.viewSummary
            ViewBindings.findChildViewById<RelativeLayout>(root, id) ?: return@missing
            // Reached only when every lookup above succeeded, so no binding field is null.
            return@binder FragmentSummaryBinding(
                rootView,
                rootView,
                btnPayAndJoin,
                groupPaymentMethod,
                llPayAndJoin,
                rvPaymentMethods,
                rvSummary,
                toolbarBinding,
                tvTotalAmount
            )
        }
        // Reached only after a failed lookup: if rvSummary is absent, for example, id is
        // R.id.rvSummary and the message names that resource.
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
