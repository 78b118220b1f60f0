/*
 * Builds a CardListBinding from an inflated card-list root by finding four required children in a
 * fixed order: an empty-state LinearLayout, a RecyclerView, a SmartRefreshLayout and a toolbar,
 * which is bound through ToolbarBinding. The lookups are nested, so each one runs only after the
 * one before it succeeds. If a child is missing, it throws an exception naming the first missing
 * id instead of returning a partial binding.
 */
package app.card.internal

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.CardListBinding
import app.binding.ToolbarBinding
import com.zenretix.customer.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlin.jvm.internal.FunctionReferenceImpl

class CardListBinder(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(
    arity,
    owner,
    name,
    signature,
    flags
), (View) -> CardListBinding {
        
    companion object {
        @JvmField
        val binder = CardListBinder(
            arity = 1,
            owner = CardListBinding::class.java,
            name = "bind",
            signature = "bind(Landroid/view/View;)Lcom/zenretix/customer/databinding/FragmentCardListBinding;",
            flags = 0
        )
    }
    
    override fun invoke(view: View): CardListBinding {
        // id of the view currently looked up; reported when that view is missing
        var missingId = R.id.llEmpty
        // missingId moves forward only after the previous view is found. For example, if llEmpty
        // and rvCards exist but swipeRefresh does not, it stays R.id.swipeRefresh and the
        // exception names that id.
        val llEmpty = ViewBindings.findChildViewById<LinearLayout>(view, R.id.llEmpty)
        if (llEmpty != null) {
            missingId = R.id.rvCards
            val rvCards = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvCards)
            if (rvCards != null) {
                missingId = R.id.swipeRefresh
                val swipeRefresh = ViewBindings.findChildViewById<SmartRefreshLayout>(view, R.id.swipeRefresh)
                if (swipeRefresh != null) {
                    missingId = R.id.toolbar
                    val toolbar = ViewBindings.findChildViewById<View>(view, R.id.toolbar)
                    if (toolbar != null) {
                        val toolbarBinding = ToolbarBinding.bind(toolbar)
                        // The root view is cast to RelativeLayout, so a root of any other type
                        // throws ClassCastException here.
                        return CardListBinding(view as RelativeLayout, llEmpty, rvCards, swipeRefresh, toolbarBinding)
                    }
                }
            }
        }
        // The id is resolved to its full resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    
}
