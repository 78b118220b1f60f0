/*
 * Runs one of two callbacks, chosen by kind. Kind 0 takes a Location. Only the first fix, while
 * the view model has none, is stored in the view model and LocationCache before outlets are
 * fetched. Any other kind takes a Boolean and, in the fragment's lifecycle scope, hides the main
 * activity's bottom navigation when true, shows it when false, and records the value in
 * permissionsRequested.
 */
package app.outlets

import android.location.Location
import android.view.View
import androidx.lifecycle.lifecycleScope
import location.LocationHolder as LocationCache
import com.zenretix.customer.entry.main.MainActivity
import com.zenretix.customer.feature.outlets.OutletsFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class OutletsCallback(
  private val kind: Int,
  private val fragment: OutletsFragment,
) : (Any?) -> Unit {
  override fun invoke(arg: Any?) {
    when (kind) {
      0 -> {
        val location = arg as Location
        val viewModel = fragment.outletsViewModel
        // Only the first location fix is stored and triggers loading the outlets
        if (viewModel.location == null) {
          viewModel.location = location
          LocationCache.latitude = location.latitude
          LocationCache.longitude = location.longitude
          viewModel.fetchOutlets()
        }
      }

      else -> {
        val requested = arg as Boolean
        fragment.lifecycleScope.launch {
          // Skip if state already matches
          if (fragment.permissionsRequested == requested) return@launch

          // Showing the bottom navigation again is slightly delayed
          if (!requested) {
            delay(100L)
          }

          // The unchecked cast requires the fragment to be attached to a MainActivity when this
          // runs.
          val mainActivity = fragment.activity as MainActivity
          mainActivity.binding.bottomNavigation.visibility =
            if (requested) View.GONE else View.VISIBLE
          fragment.permissionsRequested = requested
        }
      }
    }
  }
}
