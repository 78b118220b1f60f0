/*
 * Watches a fragment's own lifecycle and, once it is created, attaches a ViewDestroyObserver to
 * each view lifecycle the fragment publishes, so the delegate's binding is cleared whenever that
 * view is destroyed.
 */
package com.zenretix.customer.extensions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal class ViewLifecycleObserver(
    private val delegate: FragmentViewBindingDelegate,
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        val fragment = delegate.fragment
        // The observation is tied to the fragment itself; a null owner is skipped, and each
        // non-null view lifecycle gets its own observer.
        fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
            viewLifecycleOwner?.lifecycle?.addObserver(ViewDestroyObserver(delegate))
        }
    }

    override fun onDestroy(owner: LifecycleOwner) = Unit
    override fun onResume(owner: LifecycleOwner) = Unit
    override fun onPause(owner: LifecycleOwner) = Unit
    override fun onStart(owner: LifecycleOwner) = Unit
    override fun onStop(owner: LifecycleOwner) = Unit
}
