package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build

import androidx.lifecycle.c0_2

import app.router.RouterReceiver

/**
 * Registers a network callback in f and removes it in g, and reports the current connection state
 * once before registering.
 */
class NetworkMonitor(context: Context) : c0_2() {

    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    var networkCallback: NetworkCallback? = null

    // The instance is not kept; only its construction with this monitor matters
    init {
        RouterReceiver(this, 9)
    }

    public override fun f() {
        // Counts as connected only when there is an active network and it reports isConnected; no
        // active network means false.
        val info = connectivityManager.activeNetworkInfo
        h(info != null && info.isConnected)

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

    public override fun g() {
        networkCallback?.let {
            connectivityManager.unregisterNetworkCallback(it)
        }
    }

    companion object {
        const val UNSET = 0
    }
}
