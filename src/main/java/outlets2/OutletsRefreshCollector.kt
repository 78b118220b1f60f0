/*
 * Collects regionsStateFlow through ModelFlow with code 27, skipping repeats of an equal value,
 * and passes each value to OutletsUpdateContinuation; a newer value cancels a handler still in
 * progress.
 */
package outlets2

import kotlinx.coroutines.flow.collectLatest as o
import kotlinx.coroutines.flow.distinctUntilChanged as w
import app.flow.extract.ModelFlow
import kotlinx.coroutines.CoroutineScope

class OutletsRefreshCollector(
	private val outlets: OutletsFragment2
) {
    suspend fun collect(scope: CoroutineScope) {
        val vm = outlets.outletsViewModel
        ModelFlow(vm.regionsStateFlow, 27).w().o(
            OutletsUpdateContinuation(outlets, null) as suspend (Any?) -> Unit
        )
    }
}
