package com.zenretix.customer.feature.outlets.nearby

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.base2.BaseAppFragment
import com.zenretix.customer.feature.outlets.OutletsViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding.TextInputBinding
import app.card.internal.CardListItemDecoration
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.outlets2.OutletsAdapter
import app.outlets.OutletsState
import app.dialog.LoadingDialog
import textinput.textChangeFlow

@AndroidEntryPoint
class NearbyOutletsFragment : BaseAppFragment<OutletsState>() {

    /**
     * activityViewModels shares one OutletsViewModel with every fragment in the activity, so it
     * outlives this fragment.
     */
    override val viewModel: OutletsViewModel by activityViewModels()
    private var binding: TextInputBinding? = null

    @Inject
    lateinit var progressHelper: LoadingDialog

    override fun handleEvent(event: OutletsState) {

    }

    private var outletsAdapter: OutletsAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return TextInputBinding.inflate(layoutInflater).also {
            binding = it
        }.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
    /**
     * The adapter and layout manager are dropped in onDestroy, after the view; onViewCreated
     * builds new ones each time the view is recreated.
     */
    override fun onDestroy() {
        super.onDestroy()
        layoutManager = null
        outletsAdapter = null
    }
    private var layoutManager: LinearLayoutManager? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        outletsAdapter = OutletsAdapter({ viewModel.onOutletClicked(it) }, { viewModel.onFavouriteClicked(it) })
        layoutManager = LinearLayoutManager(requireContext())

        binding!!.rvOutlets.apply {
            layoutManager = this@NearbyOutletsFragment.layoutManager
            adapter = outletsAdapter!!
            addItemDecoration(CardListItemDecoration(this@NearbyOutletsFragment))
        }

        // distinctUntilChanged skips repeated identical text, so the same query is not filtered
        // twice in a row.
        binding!!.etSearch.textChangeFlow()
            .distinctUntilChanged()
            .onEach {
            // Filtering runs in the view's scope, so a filter still running is cancelled when the
            // view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch { viewModel.filter(it) }
        }.launchIn(lifecycleScope)

        // Refresh reloads nothing and just ends the indicator at once.
        binding!!.swipeRefresh.setOnRefreshListener {
            binding?.swipeRefresh?.finishRefresh()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle stops collecting on STOPPED and starts again on STARTED;
            // collectLatest drops work on an old value once a newer one arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED){
                viewModel.flow().collectLatest {  }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED){
                viewModel.refresh().collectLatest {   }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED){
                viewModel.sync().collectLatest {   }
            }
        }
    }
}
