package app.outlet.details

import androidx.fragment.app.Fragment
import com.zenretix.customer.feature.outlets.details.OutletDetailsFragment

internal suspend fun launchOutletState(
    hostFragment: Fragment,
    repeatState: androidx.lifecycle.p_2,
    outletFragment: OutletDetailsFragment,
) {
    // This is tied to the view lifecycle, not the fragment's own, which outlives the view.
    val lifecycle = hostFragment.viewLifecycleOwner.lifecycle
    f7.d_2.P(lifecycle, repeatState) {
        collectOutletState(outletFragment)
    }
}
