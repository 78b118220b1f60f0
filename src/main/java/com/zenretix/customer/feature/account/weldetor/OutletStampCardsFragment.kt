package com.zenretix.customer.feature.account.weldetor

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
import common.StateHolder
import dagger.hilt.android.AndroidEntryPoint
import extensions.navigate
import extensions.scrollToTop
import extensions.setMargin
import fragment.BaseFragment
import helper.ProgressHelper
import javax.inject.Inject
import weldetor.OutletWeldeTorAdapter
import weldetor.WeldeTorError
import weldetor.WeldeTorEvent
import weldetor.StampCardsLoaded
import viewmodel.BaseViewModel

@AndroidEntryPoint
class OutletStampCardsFragment :
    BaseFragment<WeldeTorEvent>() {

    @Inject
    lateinit var progressHelper: ProgressHelper

    private var _binding: FragmentOutletStampCardsBinding? = null
    /**
     * Valid only from onCreateView until onDestroy clears _binding; touching it outside that
     * window throws.
     */
    private val binding get() = _binding!!

    private var adapter: OutletWeldeTorAdapter? = null
    private val viewModel by viewModels<OutletStampCardsViewModel>()

    // Scroll to the top only after the first load
    private var scrollCount = 0

    override fun getPageName(): String {
        return "OutletStampCardsFragment"
    }

    override fun getScreenName(): String {
        return "STAMP_CARDS"
    }

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOutletStampCardsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        progressHelper.observe(this, viewModel.loading)

        adapter = OutletWeldeTorAdapter(
            onPickOutlet = {
                navigate(
                    OutletStampCardsFragmentDirections.actionOutletStampCardsFragmentToOutletWeldeTorDetailFragment(
                        it
                    )
                )
            },
            onViewTnc = {
                navigate(
                    OutletStampCardsFragmentDirections.actionStampCardsFragmentToTncFragment(
                        it.termsAndConditions
                    )
                )
            }
        ).apply {
            // The adapter's StateHolder is cleared in onDestroy before the adapter is dropped.
            stateHolder = StateHolder()
        }

        binding.root.setMargin { it.top }

        binding.toolbar.tvToolbarTitle.text = getString(R.string.label_outlet_stamp_cards)

        binding.rvWeldeTor.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@OutletStampCardsFragment.adapter
            // Every item, the first included, gets a 24dp top gap, so there is also space above
            // the first card.
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    outRect.top = this@OutletStampCardsFragment.resources
                        .getDimensionPixelSize(R.dimen.dp_24)
                }
            })
        }

        binding.toolbar.ivToolbarBack.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        binding.swipeRefresh.setOnRefreshListener {
            // Passing true skips the cached list and keeps the full-screen progress hidden, since
            // the swipe indicator already shows.
            viewModel.loadStampCards(true)
        }

        // Load the data
        viewModel.loadStampCards(false)
    }

    /**
     * The binding and adapter are kept until the fragment itself is destroyed, not just its view.
     */
    override fun onDestroy() {
        super.onDestroy()
        adapter?.stateHolder = null
        adapter = null
        _binding = null
    }

    override fun onEvent(event: WeldeTorEvent) {
        // Every event, success or error, ends the pull-to-refresh and hides progress, so neither
        // stays stuck.
        binding.swipeRefresh.finishRefresh()
        viewModel.loading.value = false
        when (event) {
            is StampCardsLoaded -> {
                // An empty result still goes to the adapter, so old rows are cleared behind the
                // empty layout.
                binding.lyEmptyWeldeTor.isVisible = event.stamps.isEmpty()
                adapter?.submitList(event.stamps)
                // Rebinds every row, whatever submitList itself detected.
                adapter?.notifyDataSetChanged()
                // The counter lives on the fragment, so only a new fragment instance scrolls to
                // the top again.
                if (scrollCount < 1) {
                    binding.rvWeldeTor.scrollToTop()
                    scrollCount++
                }
            }
            is WeldeTorError -> {
                // On error the empty layout is shown over whatever rows the adapter still holds.
                binding.lyEmptyWeldeTor.isVisible = true
                // Dismissing the dialog does nothing else.
                val action = getString(R.string.action_okay) to {}
                actionBarDialog(event.message, event.reason, action)
            }
            else -> Unit
        }
    }
}
