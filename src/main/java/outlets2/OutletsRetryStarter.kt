/*
 * Ties OutletsRetryCollector to the fragment's view lifecycle: a new collector runs each time
 * state is reached and is cancelled below it, while start suspends until the lifecycle is
 * destroyed.
 */
package outlets2

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle as P

class OutletsRetryStarter(
	private val fragment: Fragment,
	private val state: Lifecycle.State,
	private val outlets: OutletsFragment2
) {
    suspend fun start() {
        fragment.viewLifecycleOwner.lifecycle.P(state) {
            val collector = OutletsRetryCollector(outlets)
            collector.collect(this)
        }
    }
}
