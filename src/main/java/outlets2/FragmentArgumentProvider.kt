/*
 * Maps an integer kind to a value derived from a fragment, such as its arguments or its activity's
 * view model factory or store, and returns it through invoke.
 */
package outlets2

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

class FragmentArgumentProvider(
	private val fragment: Fragment,
	private val kind: Int
) : () -> Any? {

    /**
     * Kinds not listed fall through to else, so kind 2 returns the fragment itself.
     */
    override fun invoke(): Any? = when (kind) {
        0, 15, 19, 24 -> provideViewModelFactory()
        14, 18, 23 -> provideViewModelStore()
        1, 3, 5, 7, 8, 9, 11, 16, 20, 22, 25 -> provideArguments()
        else -> fragment
    }
    fun provideArguments(): Bundle {
        return fragment.arguments ?: throw IllegalStateException(
            "Fragment ${fragment} has null arguments"
        )
    }

    fun provideViewModelFactory(): ViewModelProvider.Factory {
        // requireActivity throws if the fragment is not attached; the factory and store both come
        // from the activity, so view models built with them are shared with it.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

    fun provideViewModelStore(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
