/*
 * Runs one home-screen action chosen by an integer id against an untyped receiver, which each
 * branch casts to HomeFragment or HomeViewModel. Fragment branches act at once; view-model
 * branches launch a coroutine in viewModelScope on Dispatchers.IO and return without waiting.
 */
package home

import androidx.lifecycle.viewModelScope
import com.zenretix.customer.R
import com.zenretix.customer.feature.home.HomeFragment
import com.zenretix.customer.feature.home.HomeViewModel
import navigation.navigate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.navigation.ActionOnlyNavDirections as ActionDirections

internal class HomeActionReference(private val receiver: Any, private val actionId: Int) {
    operator fun invoke() {
        // The id must match the receiver's type, or the cast throws ClassCastException. Ids 0 and
        // 4 both show the outlet listing, and any id outside 0 to 5 takes the else branch.
        when (actionId) {
            0 -> (receiver as HomeFragment).showOutletListing()
            1 -> {
                val viewModel = receiver as HomeViewModel
                viewModel.viewModelScope.launch(Dispatchers.IO) { CoverPhotoNextLoop(viewModel).coverPhotoNextLoop() }
            }
            2 -> {
                val viewModel = receiver as HomeViewModel
                viewModel.viewModelScope.launch(Dispatchers.IO) { CoverPhotoPrevLoop(viewModel).coverPhotoPrevLoop() }
            }
            3 -> (receiver as HomeFragment).navigate(ActionDirections(R.id.action_home_to_notification))
            4 -> (receiver as HomeFragment).showOutletListing()
            5 -> (receiver as HomeFragment).navigate(ActionDirections(R.id.action_home_to_edit_profile))
            else -> {
                val viewModel = receiver as HomeViewModel
                viewModel.viewModelScope.launch(Dispatchers.IO) { ResendVerificationCollector(viewModel).collect(this) }
            }
        }
    }
}
