package app.ui.viewtree

import android.view.View
import com.facebook.login.R
import androidx.savedstate.SavedStateRegistryOwner
import kotlin.jvm.internal.Lambda

class ViewLookup(
    @JvmField val variant: Int
) : Lambda<Any?>(1), (Any?) -> Any? {
    companion object {
        @JvmField
        val PARENT = ViewLookup(0)
        @JvmField
        val SAVED_STATE_OWNER = ViewLookup(1)
    }

    /**
     * Variant 0 returns the parent when it is a View; other variants return the tagged
     * SavedStateRegistryOwner, or null.
     */
    override fun invoke(view: Any?): Any? {
        val source = view as View
        return when (variant) {
            0 -> source.parent as? View
            else -> source.getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateRegistryOwner
        }
    }
}
