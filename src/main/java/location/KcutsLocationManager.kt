/*
 * Tracks the device location. KcutsLocationManager asks the fused location provider for updates
 * once a location permission is granted. LocationClient's callback then writes each fix both to
 * LocationSource's LiveData and to the LocationHolder coordinates. The source and its client are
 * built once for each manager, so every request for updates reuses the same callback and LiveData.
 */
package location

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.location.Location
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority

/** The device's fused location for the outlet screens: [startLocationUpdates] feeds [LocationSource.location]. */
class KcutsLocationManager(private val context: Context) {
    private val source = LocationSource(context)

    fun locationProvider(): LocationSource = source

    /** Does nothing without a location permission. */
    @SuppressLint("MissingPermission")
    fun startLocationUpdates() {
        // Either permission is enough. The method returns early only when both fine and coarse
        // location are denied, so coarse-only access still starts updates.
        if (ContextCompat.checkSelfPermission(context, ACCESS_FINE_LOCATION) != PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(context, ACCESS_COARSE_LOCATION) != PERMISSION_GRANTED) return
        // Balanced power accuracy with a 10_000 ms interval, so about one update every ten
        // seconds.
        val request = LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, 10_000L).build()
        // Callbacks run on the main looper, which lets the callback set the LiveData value
        // directly; setValue must be called on the main thread.
        source.locationClient.fusedLocationProviderClient
            .requestLocationUpdates(request, source.locationClient.locationCallback, Looper.getMainLooper())
    }
}

/** The latest fix, as LiveData, and the client that delivers it. */
class LocationSource(context: Context) {
    val location = MutableLiveData<Location>()
    val locationClient = LocationClient(context, location)
}

class LocationClient(context: Context, location: MutableLiveData<Location>) {
    /**
     * Created lazily, by the first startLocationUpdates call that passes the permission check.
     */
    val fusedLocationProviderClient: FusedLocationProviderClient by lazy { LocationServices.getFusedLocationProviderClient(context) }
    val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            // A result without a last location is ignored, and the previous coordinates and
            // LiveData value stay as they were.
            val fix = result.lastLocation ?: return
            // The holder is written before the LiveData, so an observer that reacts to the new
            // value reads matching coordinates from LocationHolder.
            LocationHolder.latitude = fix.latitude
            LocationHolder.longitude = fix.longitude
            location.value = fix
        }
    }
}

/** The last known coordinates, 0.0 until a fix arrives. */
object LocationHolder {
    /**
     * Only LocationClient's callback writes these, and it sets latitude and longitude together for
     * each fix.
     */
    var latitude = 0.0
    var longitude = 0.0
}
