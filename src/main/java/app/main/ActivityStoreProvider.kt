/*
 * Returns, on each call, the activity's default ViewModel factory for kind 0 and its
 * ViewModelStore for any other kind.
 */
package app.main

import androidx.activity.ComponentActivity

class ActivityStoreProvider(private val activity: ComponentActivity, private val kind: Int) :
    () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            else -> activity.viewModelStore
        }
}
