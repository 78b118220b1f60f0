package app.epoxy.holder

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import kotlin.properties.ReadOnlyProperty

/**
 * Epoxy holder of an item view whose child views are looked up by id on first use.
 */
abstract class BaseBinding : EpoxyHolder() {
    private lateinit var itemView: View

    override fun bindView(itemView: View) {
        this.itemView = itemView
    }

    protected fun <V : View> bindView(id: Int): ReadOnlyProperty<BaseBinding, V> =
        ReadOnlyProperty { holder, property ->
            holder.itemView.findViewById(id) ?: error("View ID $id for '${property.name}' not found.")
        }

    protected fun <V : View> bind(id: Int): ReadOnlyProperty<BaseBinding, V> = bindView(id)
}
