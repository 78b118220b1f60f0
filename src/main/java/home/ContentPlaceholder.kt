package home

import com.zenretix.customer.feature.home.HomeFragment
import utils.openAppSettings

/**
 * The settings button of the home tab's location dialog (home/HomeFragmentCallback, kind 0): opens
 * the app's settings page.
 */
class ContentPlaceholder(private val fragment: HomeFragment, private val kind: Int) : () -> Unit {
    override fun invoke() = fragment.openAppSettings()
}
