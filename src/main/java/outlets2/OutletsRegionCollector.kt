package outlets2

import d7.o
import d7.w
import app.flow.extract.ModelFlow
import kotlinx.coroutines.CoroutineScope

class OutletsRegionCollector(
	private val outlets: OutletsFragment2
) {
    suspend fun collect(scope: CoroutineScope) {
        val vm = outlets.outletsViewModel
        // Wraps regionsStateFlow with 25; sibling collectors pass 24, 26 and 27 instead.
        ModelFlow(vm.regionsStateFlow, 25).w().o(
            RegionFragmentAction(outlets, null)
        )
    }
}
