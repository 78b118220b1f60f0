package app.router

import com.zenretix.customer.feature.home.HomeFragment

/**
 * What a change that RouterReceiver (kind 0) hears does to the home tab: its dashboard loads
 * again.
 */
class HomeFragmentAction(val target: Any?, val kind: Int) {
    fun onChange() {
        (target as? HomeFragment)?.viewModel?.refresh()
    }
}
