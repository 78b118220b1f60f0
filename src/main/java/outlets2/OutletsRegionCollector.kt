/*
 * Collects regionsStateFlow wrapped in ModelFlow with code 25, ignoring consecutive duplicates,
 * and sends each value to RefreshFinishContinuation; collectLatest drops an unfinished handler
 * when the next value comes.
 */
package outlets2

import kotlinx.coroutines.flow.collectLatest as o
import kotlinx.coroutines.flow.distinctUntilChanged as w
import app.flow.extract.ModelFlow
import kotlinx.coroutines.CoroutineScope

class OutletsRegionCollector(
	private val outlets: OutletsFragment2
) {
    suspend fun collect(scope: CoroutineScope) {
        val vm = outlets.outletsViewModel
        ModelFlow(vm.regionsStateFlow, 25).w().o(
            RefreshFinishContinuation(outlets, null) as suspend (Any?) -> Unit
        )
    }
}
