/*
 * Runs homeFlowCollectorD while the fragment's view lifecycle is at least state. It cancels the
 * collector below that state, restarts it on return, and returns once that lifecycle is destroyed.
 */
package home

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zenretix.customer.feature.home.HomeFragment

internal suspend fun lifecycleCollectorL(
    fragment: Fragment,
    state: Lifecycle.State,
    homeFragment: HomeFragment
) {
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
        homeFlowCollectorD(homeFragment)
    }
}
