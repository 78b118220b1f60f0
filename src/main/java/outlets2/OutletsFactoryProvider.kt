package outlets2

import androidx.compose.ui.platform.o0_2
import app.outlets.OutletDetailsArgs
import app.outlets.OutletRegionLoader
import d7.L
import d7.P
import gp.t
import rp.n0_2

class OutletsFactoryProvider(
	private val outlets: OutletsFragment2,
	private val kind: Int
) : () -> Any {
    /**
     * Only kind 0 builds the outlets adapter; every other kind builds the regions adapter.
     */
    override fun invoke(): Any = when (kind) {
        0 -> OutletsAdapter(
            { outletId, _ ->
                outlets.P(OutletDetailsArgs(outletId))
            },
            o0_2(outlets, 21)
        )

        else -> RegionsAdapter { _, region ->
            val viewModel = outlets.outletsViewModel
            // A null region id is passed on as an empty string.
            val regionId = region.id.orEmpty()
            t(L(viewModel), n0_2.b, block = OutletRegionLoader(viewModel, regionId, null))
        }
    }
}
