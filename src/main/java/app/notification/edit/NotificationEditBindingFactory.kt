/*
 * Builds a NotificationEditBinding from an inflated layout by looking up six required children by
 * id beneath the given root. Each lookup is followed by a null check that throws
 * NullPointerException naming the missing resource, so the first absent view stops the bind. The
 * toolbar child is passed on to ToolbarBinding.bindToolbar. Only after every lookup succeeds are
 * the root and the children cast to their widget types.
 */
package app.notification.edit

import android.view.View
import app.binding.NotificationEditBinding
import app.binding.ToolbarBinding

object NotificationEditBindingFactory {
    /**
     * Lets callers that expect a View-to-binding function use bind directly.
     */
    val BINDER: (android.view.View) -> NotificationEditBinding = { view -> bind(view) }

    fun bind(view: android.view.View): NotificationEditBinding {
        val btnDelete = com.zenretix.customer.R.id.btnDelete
        val btnDeleteView = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, btnDelete)
        // getResourceName turns the numeric id into its resource name, so the message says which
        // view is missing.
        if (btnDeleteView == null) throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(btnDelete))

        val llAction = com.zenretix.customer.R.id.llAction
        val llActionView = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, llAction)
        if (llActionView == null) throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(llAction))

        val llEmpty = com.zenretix.customer.R.id.llEmpty
        val llEmptyView = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, llEmpty)
        if (llEmptyView == null) throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(llEmpty))

        val rvNotifications = com.zenretix.customer.R.id.rvNotifications
        val rvNotificationsView = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, rvNotifications)
        if (rvNotificationsView == null) throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(rvNotifications))

        val toolbar = com.zenretix.customer.R.id.toolbar
        val toolbarView = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, toolbar)
        if (toolbarView == null) throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(toolbar))
        // The toolbar child gets its own nested binding rather than being kept as a plain view.
        val toolbarBinding = ToolbarBinding.bindToolbar(toolbarView)

        val tvSelectAll = com.zenretix.customer.R.id.tvSelectAll
        val tvSelectAllView = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, tvSelectAll)
        if (tvSelectAllView == null) throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(tvSelectAll))

        // A child of another widget type, or a root that is not a RelativeLayout, fails here with
        // ClassCastException.
        return NotificationEditBinding(
            view as android.widget.RelativeLayout,
            btnDeleteView as com.google.android.material.button.MaterialButton,
            llActionView as androidx.appcompat.widget.LinearLayoutCompat,
            llEmptyView as android.widget.LinearLayout,
            rvNotificationsView as androidx.recyclerview.widget.RecyclerView,
            toolbarBinding,
            tvSelectAllView as android.widget.TextView
        )
    }
}
