/*
 * Lists outlets from the activity-scoped OutletsViewModel, which it shares with other fragments of
 * the same activity, and lets the user filter, refresh, favourite and open them. onViewCreated
 * builds the adapter and wires the search field, the swipe-to-refresh gesture and three
 * collectors, which run only while the view is at least STARTED. The no-results view is driven by
 * two flows: an empty list shows it and the start of a load hides it.
 */
package com.zenretix.customer.feature.outlets.nearby

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.base2.BaseAppFragment
import com.zenretix.customer.feature.outlets.OutletsViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.zenretix.customer.databinding.FragmentOutletListBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.outlets2.OutletsAdapter
import app.outlets.OutletDetailsArgs
import app.outlets.OutletsState
import app.dialog.LoadingDialog
import textinput.textChangeFlow
import com.zenretix.customer.models.OutletUIModel

@AndroidEntryPoint
class NearbyOutletsFragment : BaseAppFragment<OutletsState>() {

    val viewModel: OutletsViewModel by activityViewModels()
    @JvmField internal var binding: FragmentOutletListBinding? = null

    @Inject
    lateinit var progressHelper: LoadingDialog

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Assigned after super.onAttach, so this new LoadingDialog is the instance the fragment
        // holds.
        progressHelper = LoadingDialog()
    }

    override fun handleEvent(event: OutletsState) {

    }

    @JvmField internal var outletsAdapter: OutletsAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with the fragment's own layoutInflater and not attached to container; the
        // binding lives until onDestroyView.
        return FragmentOutletListBinding.inflate(layoutInflater).also {
            binding = it
        }.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
    override fun onDestroy() {
        super.onDestroy()
        // The adapter and layout manager outlive the view and are released only here;
        // onViewCreated builds new ones each time.
        layoutManager = null
        outletsAdapter = null
    }
    private var layoutManager: LinearLayoutManager? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Item clicks cast the id to String and favourite clicks cast to OutletUIModel; any other
        // type throws ClassCastException.
        outletsAdapter = OutletsAdapter({ id, _ -> findNavController().navigate(OutletDetailsArgs(id as String)) }, { viewModel.onFavouriteClicked(it as OutletUIModel) })
        layoutManager = LinearLayoutManager(requireContext())

        binding!!.rvOutlets.apply {
            layoutManager = this@NearbyOutletsFragment.layoutManager
            adapter = outletsAdapter!!
        }

        // distinctUntilChanged drops repeated identical text, and each remaining change starts its
        // own coroutine, so filter calls can run side by side.
        binding!!.etSearch.textChangeFlow()
            .distinctUntilChanged()
            .onEach {
            viewLifecycleOwner.lifecycleScope.launch { viewModel.filter(it) }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Pull-to-refresh loads the outlets again; refresh() ends the indicator.
        binding!!.swipeRefresh.setOnRefreshListener { viewModel.fetchOutlets() }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED){
                // collectLatest cancels handling of an older list when a newer one arrives.
                viewModel.flow().collectLatest { outlets ->
                    binding?.rlNoResults?.isVisible = outlets.isEmpty()
                    outletsAdapter?.submitList(outlets)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED){
                // Only a false value acts; a true one leaves the indicator as the gesture set it.
                viewModel.refresh().collectLatest { refreshing -> if (!refreshing) binding?.swipeRefresh?.isRefreshing = false }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED){
                // Hides the no-results view while loading; the list collector shows it again if
                // the loaded list is empty.
                viewModel.sync().collectLatest { loading -> if (loading) binding?.rlNoResults?.isVisible = false }
            }
        }
    }
}
