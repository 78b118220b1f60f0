package app.network

import android.net.ConnectivityManager
import android.net.Network

/** Hands the default network's coming and going to [monitor]. */
class NetworkCallback(private val monitor: NetworkMonitor) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) = monitor.setConnected(true)

    override fun onLost(network: Network) = monitor.setConnected(false)
}
