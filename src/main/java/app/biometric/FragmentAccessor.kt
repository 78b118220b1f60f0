/*
 * Supplies one of four objects, chosen by the kind fixed at construction: the host activity's
 * ViewModelStore, its default ViewModelProvider.Factory, the fragment itself, or the fragment's
 * arguments.
 */
package app.biometric

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

public class FragmentAccessor(private val fragment: Fragment, private val kind: Int) : Function0<Any> {

    /**
     * Throws IllegalStateException naming the fragment when it has no arguments.
     */
    public fun requireFragmentArguments(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")

    /**
     * requireActivity throws IllegalStateException while the fragment is not attached, so this and
     * activityViewModelStore work only after attach.
     */
    public fun activityViewModelFactory(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory

    public fun activityViewModelStore(): ViewModelStore =
        fragment.requireActivity().viewModelStore

    /**
     * Each kind maps to a result by this table: for example, kind 12 or 25 returns the arguments
     * and kind 20 the factory. Any kind outside 0..28, such as 29 or -1, falls to else and returns
     * the ViewModelStore.
     */
    public override fun invoke(): Any {
        when (this.kind) {
            0 -> return activityViewModelStore()
            1 -> return activityViewModelFactory()
            2, 4 -> return fragment
            3, 5 -> return requireFragmentArguments()

            6, 7 -> return fragment
            8 -> return requireFragmentArguments()

            9 -> return fragment
            10, 11 -> return fragment
            12, 14 -> return requireFragmentArguments()

            13 -> return fragment

            15 -> return fragment

            16 -> return fragment
            17 -> return activityViewModelStore()
            18, 20 -> return activityViewModelFactory()
            19 -> return activityViewModelStore()
            21 -> return requireFragmentArguments()

            22 -> return fragment
            23 -> return activityViewModelStore()
            24 -> return activityViewModelFactory()
            25 -> return requireFragmentArguments()

            26 -> return fragment
            27 -> return activityViewModelStore()
            28 -> return activityViewModelFactory()
            else -> return activityViewModelStore()
        }
    }
}
