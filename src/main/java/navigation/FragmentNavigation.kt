package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

/** Navigates only when the current destination holds [directions]' action, so a repeated tap is dropped. */
fun Fragment.safeNavigate(directions: NavDirections) {
    val navController = findNavController()
    if (navController.currentDestination?.getAction(directions.actionId) != null) {
        navController.navigate(directions)
    }
}

fun Fragment.navigate(directions: NavDirections) = findNavController().navigate(directions)
