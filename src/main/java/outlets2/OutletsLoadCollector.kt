/*
 * Collects regionsStateFlow through ModelFlow with code 24, dropping consecutive equal values, and
 * hands each one to LoadingStateContinuation for the fragment.
 */
package outlets2

import kotlinx.coroutines.flow.collectLatest as o
import kotlinx.coroutines.flow.distinctUntilChanged as w
import app.flow.extract.ModelFlow
import kotlinx.coroutines.CoroutineScope

class OutletsLoadCollector(
	private val outlets: OutletsFragment2
) {
    suspend fun collect(scope: CoroutineScope) {
        val vm = outlets.outletsViewModel
        // collectLatest cancels a handler still running when a newer value arrives.
        ModelFlow(vm.regionsStateFlow, 24).w().o(
            LoadingStateContinuation(outlets, null) as suspend (Any?) -> Unit
        )
    }
}
