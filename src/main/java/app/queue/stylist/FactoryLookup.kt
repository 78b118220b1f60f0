/*
 * Produces the ViewModelProvider.Factory for a lazily resolved ViewModelStoreOwner, acting as a ()
 * -> ViewModelProvider.Factory. A call resolves the owner through ownerLazy and prefers that
 * owner's own default factory. If the owner has none, it uses the fragment's default factory, so a
 * factory is always returned. Every branch of the when, whatever the kind, runs this same lookup.
 */
package app.queue.stylist

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the owner's default ViewModel factory, falling back to the fragment's.
 */
class FactoryLookup(private val kind: Int, private val fragment: Fragment, private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
  fun getFactory(): ViewModelProvider.Factory = when (kind) {
    // The owner is resolved only on the first call, but the factory property is read again on
    // every call.
    0 -> { val producedFactory = (ownerLazy.value as?
                androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            // Null here means the owner does not implement HasDefaultViewModelProviderFactory, for
            // example a plain ViewModelStoreOwner, and such an owner gets the fragment's factory
            // below.
            if (producedFactory != null) {
                producedFactory
            } else {
                // The fallback keeps the result non-null, matching the non-nullable factory type
                // that the function returns.
                fragment.defaultViewModelProviderFactory
            } }
    1 -> { val producedFactory = (ownerLazy.value as?
                androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            if (producedFactory != null) {
                producedFactory
            } else {
                fragment.defaultViewModelProviderFactory
            } }
    2 -> { val producedFactory = (ownerLazy.value as?
                androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            if (producedFactory != null) {
                producedFactory
            } else {
                fragment.defaultViewModelProviderFactory
            } }
    3 -> { val producedFactory = (ownerLazy.value as?
                androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            if (producedFactory != null) {
                producedFactory
            } else {
                fragment.defaultViewModelProviderFactory
            } }
    4 -> { val producedFactory = (ownerLazy.value as?
                androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            if (producedFactory != null) {
                producedFactory
            } else {
                fragment.defaultViewModelProviderFactory
            } }
    5 -> { val producedFactory = (ownerLazy.value as?
                androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            if (producedFactory != null) {
                producedFactory
            } else {
                fragment.defaultViewModelProviderFactory
            } }
    else -> { val producedFactory = (ownerLazy.value as?
                androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            if (producedFactory != null) {
                producedFactory
            } else {
                fragment.defaultViewModelProviderFactory
            } }
  }

  override operator fun invoke() = getFactory()
}
