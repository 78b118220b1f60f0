package outlets2

import d7.o
import d7.w
import app.flow.extract.ModelFlow
import kotlinx.coroutines.CoroutineScope

class OutletsLoadCollector(
	private val outlets: OutletsFragment2
) {
    suspend fun collect(scope: CoroutineScope) {
        val vm = outlets.outletsViewModel
        // Wraps regionsStateFlow with 24; sibling collectors pass 25, 26 and 27 instead.
        ModelFlow(vm.regionsStateFlow, 24).w().o(
            FragmentLoadingAction(outlets, null)
        )
    }
}
