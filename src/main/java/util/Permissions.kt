package util

import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.Fragment

/** True when every one of [permissions] is granted. */
fun Fragment.hasPermissions(vararg permissions: String): Boolean =
    permissions.all { ContextCompat.checkSelfPermission(requireContext(), it) == PERMISSION_GRANTED }

/** True when the device's location setting is on. */
fun Fragment.isLocationEnabled(): Boolean =
    LocationManagerCompat.isLocationEnabled(requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager)
