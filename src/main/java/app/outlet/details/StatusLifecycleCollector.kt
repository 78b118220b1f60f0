/*
 * Ties StatusCollector to the fragment's view lifecycle, so it runs while that lifecycle is at
 * least minState and restarts from scratch on each re-entry; the call returns only once the view
 * is destroyed.
 */
package app.outlet.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zenretix.customer.feature.outlets.details.OutletDetailsFragment
import kotlinx.coroutines.CoroutineScope

class StatusLifecycleCollector(
    private val fragment: Fragment,
    private val minState: Lifecycle.State,
    private val outletFragment: OutletDetailsFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(
            minState,
            StatusCollector(outletFragment),
        )
    }
}
