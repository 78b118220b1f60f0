/*
 * Runs HomeBannerCollector whenever the view lifecycle reaches minState. repeatOnLifecycle cancels
 * collection below that state and restarts it on return, and start suspends until the view is
 * destroyed.
 */
package home

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zenretix.customer.feature.home.HomeFragment

internal class HomeBannerLifecycleStarter(private val fragment: Fragment, private val minState: Lifecycle.State, private val homeFragment: HomeFragment) {
    internal suspend fun start() {
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(minState) {
            HomeBannerCollector(homeFragment).collect(this)
        }
    }
}
