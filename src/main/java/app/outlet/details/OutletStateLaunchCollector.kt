/*
 * Runs collectOutletState while the host fragment's view lifecycle is at least repeatState. It
 * cancels collection when the lifecycle drops below that state and restarts it on return.
 */
package app.outlet.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.repeatOnLifecycle
import com.zenretix.customer.feature.outlets.details.OutletDetailsFragment

internal suspend fun launchOutletState(
    hostFragment: Fragment,
    repeatState: androidx.lifecycle.Lifecycle.State,
    outletFragment: OutletDetailsFragment,
) {
    val lifecycle = hostFragment.viewLifecycleOwner.lifecycle
    lifecycle.repeatOnLifecycle(repeatState) {
        collectOutletState(outletFragment)
    }
}
