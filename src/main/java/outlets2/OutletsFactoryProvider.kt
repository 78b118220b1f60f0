/*
 * Builds the adapter the outlets screen asks for: kind 0 gives an OutletsAdapter that navigates to
 * outlet details or forwards favourite clicks to outletsViewModel, and any other kind gives a
 * RegionsAdapter that loads the tapped region.
 */
package outlets2

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.outlets.OutletDetailsArgs
import app.outlets2.OutletsAdapter
import com.zenretix.customer.models.OutletUIModel
import com.zenretix.domain.type.models.outlet.Region
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OutletsFactoryProvider(
	private val outlets: OutletsFragment2,
	private val kind: Int
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> OutletsAdapter(
            { outletId, _ ->
                outlets.findNavController().navigate(OutletDetailsArgs(outletId as String))
            },
            { outlets.outletsViewModel.onFavouriteClicked(it as OutletUIModel) }
        )

        else -> RegionsAdapter { _, region ->
            val viewModel = outlets.outletsViewModel
            val regionId = (region as Region).id.orEmpty()
            // Runs on the IO dispatcher in viewModelScope, so loading follows the view model's
            // lifetime rather than the fragment view's; a null region id is passed on as an empty
            // string.
            viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.loadRegion(regionId) }
        }
    }
}
