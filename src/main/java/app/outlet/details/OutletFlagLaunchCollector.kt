package app.outlet.details

import androidx.fragment.app.Fragment
import com.zenretix.customer.feature.outlets.details.OutletDetailsFragment

internal suspend fun launchOutletFlag(
    hostFragment: Fragment,
    repeatState: androidx.lifecycle.p_2,
    outletFragment: OutletDetailsFragment,
) {
    // The view lifecycle is used here, not the fragment's own, matching the other launchers.
    val lifecycle = hostFragment.viewLifecycleOwner.lifecycle
    f7.d_2.P(lifecycle, repeatState) {
        collectOutletFlag(outletFragment)
    }
}
