package app.outlet.details

import androidx.fragment.app.Fragment
import com.zenretix.customer.feature.outlets.details.OutletDetailsFragment

internal suspend fun launchOutletStylist(
    hostFragment: Fragment,
    repeatState: androidx.lifecycle.p_2,
    outletFragment: OutletDetailsFragment,
) {
    // This is tied to the view lifecycle, so collection follows the view rather than the fragment.
    val lifecycle = hostFragment.viewLifecycleOwner.lifecycle
    f7.d_2.P(lifecycle, repeatState) {
        collectOutletStylist(outletFragment)
    }
}
