package app.ui

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.events.ConsumableObserver

/**
 * A dialog with a view model: each event the view model emits reaches [handleEvent] once, while
 * the dialog's view is there.
 */
abstract class BaseEventFragment<VM : BaseEventViewModel, E> : DialogFragment {

    constructor() : super()

    constructor(@LayoutRes id: Int) : super(id)

    abstract val viewModel: VM

    abstract fun handleEvent(event: E)

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.events.observe(viewLifecycleOwner, ConsumableObserver { event -> handleEvent(event as E) })
    }
}
