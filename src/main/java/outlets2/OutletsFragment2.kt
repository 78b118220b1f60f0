/*
 * Shows the Regions page of the Outlets tab: a horizontal list of region chips above a vertical
 * list of outlets. Swipe-to-refresh, the search box and the first regions emission each call
 * loadRegion on the shared OutletsViewModel on the IO dispatcher. The view model's
 * regionsStateFlow then feeds both adapters, the refresh spinner and the no-results panel. The
 * binding exists only between onCreateView and onDestroyView.
 */
package outlets2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base2.BaseAppFragment
import app.dialog.LoadingDialog
import app.outlets.OutletsState
import app.outlets2.OutletsAdapter
import com.zenretix.customer.databinding.FragmentOutletListBinding
import com.zenretix.customer.feature.outlets.OutletsViewModel
import com.zenretix.customer.feature.outlets.toUiModel
import com.zenretix.domain.type.models.outlet.Region
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import textinput.textChangeFlow

/**
 * The Regions page of the Outlets tab: region chips over the outlets of the chosen region, which
 * the search narrows. Shares the activity's OutletsViewModel with the Nearby page.
 */
class OutletsFragment2 : BaseAppFragment<OutletsState>() {

    /**
     * Scoped to the activity, so this view model and its regionId outlive this fragment and are
     * shared with the other pages.
     */
    val outletsViewModel: OutletsViewModel by activityViewModels()
    /**
     * Null outside the view's lifetime, and onViewCreated reads it with !!, so the view must
     * already have been created.
     */
    @JvmField var binding: FragmentOutletListBinding? = null

    /** The loading dialog that LoadingStateContinuation shows while the regions load. */
    @JvmField val injectedHelper: LoadingDialog? = LoadingDialog()

    /**
     * Each adapter is created on the first read of value. onViewCreated casts this one to
     * OutletsAdapter and the next one to RegionsAdapter.
     */
    @JvmField val outletsAdapterDelegate = lazy(OutletsFactoryProvider(this, 0))
    @JvmField val regionsAdapterDelegate = lazy(OutletsFactoryProvider(this, 1))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentOutletListBinding.inflate(layoutInflater).also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no view after it is destroyed; the state collector stops
        // with the view lifecycle too.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        binding.rvRegions.isVisible = true
        binding.rvRegions.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvRegions.adapter = regionsAdapterDelegate.value as RegionsAdapter
        binding.rvOutlets.layoutManager = LinearLayoutManager(requireContext())
        binding.rvOutlets.adapter = outletsAdapterDelegate.value as OutletsAdapter
        binding.swipeRefresh.setOnRefreshListener {
            // Refresh reloads whichever region regionId holds, without the current search query.
            outletsViewModel.viewModelScope.launch(Dispatchers.IO) { outletsViewModel.loadRegion(outletsViewModel.regionId) }
        }

        // Search only for a cleared query or one of at least three characters.
        binding.etSearch.textChangeFlow()
            .map { it?.trim()?.toString().orEmpty() }
            .distinctUntilChanged()
            .onEach { query ->
                if (query.isEmpty() || query.length >= 3) {
                    // A cleared query also hides the keyboard. For example, going from "abc" to ""
                    // reloads the region and hides the keyboard, while "ab" does neither.
                    if (query.isEmpty()) hideKeyboard()
                    outletsViewModel.viewModelScope.launch(Dispatchers.IO) { outletsViewModel.loadRegion(outletsViewModel.regionId, query) }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // repeatOnLifecycle stops collecting when the view stops and collects again on restart,
        // receiving the state flow's current value again.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                outletsViewModel.regionsStateFlow.collect { state ->
                    val regions = state.regions as List<Region>?
                    (regionsAdapterDelegate.value as RegionsAdapter).submitList(regions)
                    // The first chip shows as chosen: load its outlets once.
                    if (outletsViewModel.regionId == null && !regions.isNullOrEmpty()) {
                        // regionId is set before the load is launched, so a later emission sees it
                        // set and doesn't load the first region again.
                        outletsViewModel.regionId = regions[0].id.orEmpty()
                        outletsViewModel.viewModelScope.launch(Dispatchers.IO) { outletsViewModel.loadRegion(regions[0].id.orEmpty()) }
                    }
                    // The spinner is stopped only once the state is no longer loading.
                    if (!state.isLoading) binding.swipeRefresh.isRefreshing = false
                    // With no outlets list yet, collect returns early and leaves the outlet list
                    // and the no-results panel untouched.
                    val outlets = (state.outlets as List<com.zenretix.domain.type.models.outlet.Outlet>?) ?: return@collect
                    val rows = outlets.map { it.toUiModel() }
                    // An empty result, such as a search with no match, shows the no-results panel
                    // over the empty list.
                    binding.rlNoResults.isVisible = rows.isEmpty()
                    (outletsAdapterDelegate.value as OutletsAdapter).submitList(rows)
                }
            }
        }
    }

    companion object {
        const val REQUEST_CODE_NONE = 0
    }
}
