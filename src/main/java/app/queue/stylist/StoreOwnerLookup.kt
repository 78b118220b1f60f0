/*
 * Provides the ViewModelStore of a lazily resolved owner as a () -> ViewModelStore. Each call
 * reads ownerLazy.value, which resolves the owner once and then reuses it, and returns that
 * owner's store; every kind takes the same path.
 */
package app.queue.stylist

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the ViewModelStore of the lazily resolved owner.
 */
class StoreOwnerLookup(private val kind: Int, private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    fun getViewModelStore(): ViewModelStore = when (kind) {
        0 -> { ownerLazy.value.viewModelStore }
        1 -> { ownerLazy.value.viewModelStore }
        2 -> { ownerLazy.value.viewModelStore }
        3 -> { ownerLazy.value.viewModelStore }
        4 -> { ownerLazy.value.viewModelStore }
        5 -> { ownerLazy.value.viewModelStore }
        else -> { ownerLazy.value.viewModelStore }
    }

  override operator fun invoke() = getViewModelStore()
}
