/*
 * Shows the stamp cards as a list that can be refreshed by swiping, backed by
 * OutletStampCardsViewModel. onViewCreated sets up the adapter, toolbar and refresh listener, then
 * asks the view model for cards without forcing a reload. Results come back as events to
 * handleEvent, which stops both progress indicators and then either fills the list or shows an
 * error dialog. The binding and adapter exist only while a view exists, but the view model and
 * scrollCount belong to the fragment, so they outlive a view that is destroyed and recreated from
 * the back stack.
 */
package com.zenretix.customer.feature.account.weldetor

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenretix.customer.R
import com.zenretix.customer.databinding.FragmentOutletStampCardsBinding
import app.base2.BaseAppFragment
import app.di.ApplicationComponent
import app.dialog.LoadingDialog
import app.insets.applyInsets
import app.ui.BaseEventViewModel
import app.weldetor.OutletSelectionHandler
import app.weldetor.OutletStampCardsError
import app.weldetor.OutletStampCardsEvent
import app.weldetor.OutletStampCardsState
import app.weldetor.WeldeTorAdapter
import com.zenretix.domain.type.models.account.WeldeTor
import common.StateHolder
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Inject

@AndroidEntryPoint
class OutletStampCardsFragment :
    BaseAppFragment<OutletStampCardsEvent>() {

    @Inject
    lateinit var progressHelper: LoadingDialog

    private var _binding: FragmentOutletStampCardsBinding? = null
    /**
     * Valid only from onCreateView until onDestroyView clears _binding; touching it outside that
     * window throws.
     */
    private val binding get() = _binding!!

    var adapter: WeldeTorAdapter? = null
    val viewModel by viewModels<OutletStampCardsViewModel>()

    // Scroll to the top only after the first load
    private var scrollCount = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Reads the analytics helper from the application's Hilt component, so the application
        // context must be a GeneratedComponentManager whose component is ApplicationComponent, or
        // the casts throw.
        firebaseAnalyticsHelper = ApplicationComponent.analyticsTracker((context.applicationContext as GeneratedComponentManager<*>).generatedComponent() as ApplicationComponent)
        // Sets a new LoadingDialog on every attach, replacing any instance set before.
        progressHelper = LoadingDialog()
    }

    override fun logTag(): String {
        return "OutletStampCardsFragment"
    }

    override fun getScreenName(): String {
        return "STAMP_CARDS"
    }

    override fun baseViewModel(): BaseEventViewModel = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without the container; the fragment manager attaches the returned
        // root itself.
        _binding = FragmentOutletStampCardsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The progress dialog is driven by the view model's loading LiveData for as long as this
        // fragment is observing.
        progressHelper.observeLoading(this, viewModel.loading)

        // A tapped unread card is loaded, which marks it read; its terms open in the web view.
        adapter = WeldeTorAdapter(
            OutletSelectionHandler(this, 0),
            OutletSelectionHandler(this, 1)
        ).apply {
            // The adapter's StateHolder is cleared in onDestroyView before the adapter is dropped.
            stateHolder = StateHolder()
        }

        // The top padding equals the status bar inset, so the toolbar is not drawn under the
        // status bar.
        binding.root.applyInsets { view, insets -> view.setPadding(0, insets.statusBars.top, 0, 0) }

        binding.toolbar.titleText.text = getString(R.string.label_outlet_stamp_cards)

        binding.rvWeldeTor.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@OutletStampCardsFragment.adapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Each row, including the first, gets the dp_24 dimension as top spacing, read
                    // again on every layout pass.
                    outRect.top = this@OutletStampCardsFragment.resources
                        .getDimensionPixelSize(R.dimen.dp_24)
                }
            })
        }

        binding.toolbar.firstIcon.setOnClickListener {
            // Leaves the screen through the parent fragment manager's back stack.
            parentFragmentManager.popBackStack()
        }

        binding.swipeRefresh.setOnRefreshListener {
            // A forced reload sets loading to false, because the swipe spinner is already showing
            // and the dialog would duplicate it.
            viewModel.loadStampCards(true)
        }

        // Load the data
        viewModel.loadStampCards(false)
    }

    /**
     * The binding and adapter are released with the view; both are recreated with the next view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        adapter?.stateHolder = null
        adapter = null
        _binding = null
    }

    override fun handleEvent(event: OutletStampCardsEvent) {
        // Every event, errors included, ends both the swipe spinner and the loading dialog.
        binding.swipeRefresh.isRefreshing = false
        viewModel.loading.value = false
        when (event) {
            is OutletStampCardsState -> {
                // An empty result still goes to the adapter, so old rows are cleared behind the
                // empty layout. A copy goes, as the view model refills its list in place.
                binding.lyEmptyWeldeTor.isVisible = event.stampCards.isEmpty()
                adapter?.submitList(ArrayList<WeldeTor>(event.stampCards as List<WeldeTor>))
                // A full rebind of all visible rows follows each submit, whatever submitList
                // itself changes.
                adapter?.notifyDataSetChanged()
                // scrollCount is not reset in onDestroyView, so a view recreated from the back
                // stack keeps its position and is not scrolled to the top again.
                if (scrollCount < 1) {
                    binding.rvWeldeTor.scrollToPosition(0)
                    scrollCount++
                }
            }
            is OutletStampCardsError -> {
                binding.lyEmptyWeldeTor.isVisible = true
                val action = getString(R.string.action_okay) to {}
                // The okay action runs an empty lambda, so the dialog only closes and the empty
                // layout stays visible.
                showErrorDialog(event.title, event.message, action)
            }
            else -> Unit
        }
    }
}
