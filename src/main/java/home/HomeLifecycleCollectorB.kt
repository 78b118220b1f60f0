/*
 * Creates and runs a fresh HomeStateCollector each time the fragment's view lifecycle reaches
 * minState, and cancels it when the lifecycle falls below.
 */
package home

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zenretix.customer.feature.home.HomeFragment

class HomeLifecycleCollectorB(
    val fragment: Fragment,
    val minState: Lifecycle.State,
    val homeFragment: HomeFragment,
) {

    /**
     * Suspends until the view lifecycle is destroyed.
     */
    suspend fun run() {
        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        lifecycle.repeatOnLifecycle(minState) { HomeStateCollector(homeFragment).run(this) }
    }
}
