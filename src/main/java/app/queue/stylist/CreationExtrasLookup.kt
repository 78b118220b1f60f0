/*
 * Supplies CreationExtras on demand as a no-argument function, so an instance fits wherever a ()
 * -> CreationExtras producer is expected. Each call reads ownerLazy.value, which resolves the
 * owner on first use and reuses it afterwards, then asks that owner for its default ViewModel
 * creation extras. Every branch of the when, the else included, computes the same value, so kind
 * does not change the result.
 */
package app.queue.stylist

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Returns the default creation extras of the lazily resolved owner, or empty extras.
 */
class CreationExtrasLookup(private val kind: Int, private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    fun getCreationExtras(): CreationExtras = when (kind) {
        // The safe cast yields null for an owner that is not a HasDefaultViewModelProviderFactory,
        // and the elvis then returns CreationExtras.Empty instead of failing.
        0 -> { (ownerLazy.value as?
                androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty }
        1 -> { (ownerLazy.value as?
                androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty }
        2 -> { (ownerLazy.value as?
                androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty }
        3 -> { (ownerLazy.value as?
                androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty }
        4 -> { (ownerLazy.value as?
                androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty }
        5 -> { (ownerLazy.value as?
                androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty }
        else -> { (ownerLazy.value as?
                androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty }
    }

  override operator fun invoke() = getCreationExtras()
}
