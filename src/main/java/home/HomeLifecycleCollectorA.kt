/*
 * Runs the home fragment's collectLoop whenever the fragment's view lifecycle is at least
 * minState, and cancels it when the lifecycle falls below.
 */
package home

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zenretix.customer.feature.home.HomeFragment

class HomeLifecycleCollectorA(
    val fragment: Fragment,
    val minState: Lifecycle.State,
    val homeFragment: HomeFragment,
) {

    /**
     * Throws if the fragment has no view yet; otherwise suspends until that lifecycle is
     * destroyed.
     */
    suspend fun run() {
        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        lifecycle.repeatOnLifecycle(minState) { homeFragment.collectLoop() }
    }
}
