/*
 * Reads the active network's capabilities from ConnectivityManager and reports true only for a
 * Wi-Fi, cellular or Ethernet transport, logging each answer.
 */
package air.com.musclemotion.common

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Tells whether the device's active network is Wi-Fi, mobile data or Ethernet.
 */
class ConnectivityUtil(private val context: Context, private val logger: Logger) {

    fun isInternetAvailable(): Boolean {
        // Without a ConnectivityManager the answer is false.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
        // Null capabilities, as when no network is active, give false; other transports, such as
        // Bluetooth, also give false.
        val available = capabilities != null && (
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
        logger.d(TAG, "isInternetAvailable() -> $available")
        return available
    }

    companion object {
        private const val TAG = "ConnectivityUtil"
    }
}
