/*
 * Collects regionsStateFlow via ModelFlow with code 26, letting only changed values through, and
 * hands them to RegionsUpdateContinuation; a handler still running is cancelled when a newer value
 * arrives.
 */
package outlets2

import kotlinx.coroutines.flow.collectLatest as o
import kotlinx.coroutines.flow.distinctUntilChanged as w
import app.flow.extract.ModelFlow
import kotlinx.coroutines.CoroutineScope

class OutletsRetryCollector(
	private val outlets: OutletsFragment2
) {
    suspend fun collect(scope: CoroutineScope) {
        val vm = outlets.outletsViewModel
        ModelFlow(vm.regionsStateFlow, 26).w().o(
            RegionsUpdateContinuation(outlets, null) as suspend (Any?) -> Unit
        )
    }
}
