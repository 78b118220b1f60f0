package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build

import androidx.lifecycle.LiveData

import app.router.RouterReceiver

/**
 * Whether the device is online: registers a network callback while observed (onActive) and removes
 * it after (onInactive), and reports the current connection state once before registering.
 */
class NetworkMonitor(context: Context) : LiveData<Boolean>() {

    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    var networkCallback: NetworkCallback? = null

    // The instance is not kept; only its construction with this monitor matters
    init {
        RouterReceiver(this, 9)
    }

    public override fun onActive() {
        // Counts as connected only when there is an active network and it reports isConnected; no
        // active network means false.
        val info = connectivityManager.activeNetworkInfo
        setConnected(info != null && info.isConnected)

        // On API N and above the callback follows the system default network; older versions
        // listen for any cellular or Wi-Fi network instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            networkCallback = NetworkCallback(this).also {
                connectivityManager.registerDefaultNetworkCallback(it)
            }
        } else {
            networkCallback = NetworkCallback(this).also {
                connectivityManager.registerNetworkCallback(
                    NetworkRequest.Builder()
                        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                        .build(),
                    it
                )
            }
        }
    }

    public override fun onInactive() {
        networkCallback?.let {
            connectivityManager.unregisterNetworkCallback(it)
        }
    }

    /** The connection state as the callback or RouterReceiver (kind 9) reads it. */
    fun setConnected(connected: Boolean) = postValue(connected)

    companion object {
        const val UNSET = 0
    }
}
