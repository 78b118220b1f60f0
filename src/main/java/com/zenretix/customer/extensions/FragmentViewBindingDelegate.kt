package com.zenretix.customer.extensions

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A fragment's view binding, made by [viewBindingFactory] from the fragment's view the first time
 * it is read; ViewLifecycleObserver drops it when that view is destroyed.
 */
class FragmentViewBindingDelegate(
    val fragment: Fragment,
    val viewBindingFactory: (View) -> Any?,
) : ReadOnlyProperty<Fragment, Any?> {
    var binding: Any? = null

    init {
        fragment.lifecycle.addObserver(ViewLifecycleObserver(this))
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): Any? =
        binding ?: viewBindingFactory(thisRef.requireView()).also { binding = it }
}
