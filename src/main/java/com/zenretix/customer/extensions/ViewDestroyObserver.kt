/*
 * Clears the delegate's binding when the observed lifecycle is destroyed; every other lifecycle
 * callback does nothing.
 */
package com.zenretix.customer.extensions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal class ViewDestroyObserver(
    private val delegate: FragmentViewBindingDelegate,
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) = Unit
    override fun onResume(owner: LifecycleOwner) = Unit
    override fun onPause(owner: LifecycleOwner) = Unit
    override fun onStart(owner: LifecycleOwner) = Unit
    override fun onStop(owner: LifecycleOwner) = Unit

    override fun onDestroy(owner: LifecycleOwner) {
        // Dropping the binding here lets the destroyed view's objects be released.
        delegate.binding = null
    }
}
