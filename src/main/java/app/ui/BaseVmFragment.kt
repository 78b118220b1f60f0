package app.ui

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.events.ConsumableObserver
import com.zenretix.customer.entry.main.MainActivity

/**
 * A screen of MainActivity with a view model: the events the view model emits reach
 * [handleEvent] while the view lives, and [onScreenResumed] logs the screen view.
 */
abstract class BaseVmFragment<E> : Fragment {

    constructor() : super()

    constructor(@LayoutRes id: Int) : super(id)

    /** The view model whose events this screen handles; none by default. */
    open fun baseViewModel(): BaseEventViewModel? = null

    open fun handleEvent(event: E) {
    }

    /** The screen class logged with the screen view. */
    open fun logTag(): String = javaClass.simpleName

    /** The screen name logged with the screen view. */
    open fun getScreenName(): String = ""

    // No Hilt processor runs: view models come from the host activity's Hilt factory.
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        baseViewModel()?.events?.observe(viewLifecycleOwner, ConsumableObserver { event ->
            handleEvent(event as E)
        })
    }

    fun onScreenResumed() {
        (activity as? MainActivity)?.viewModel?.analyticsTracker?.logScreen(getScreenName(), logTag())
    }
}
