package air.com.musclemotion.common

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Tells whether the device has a network that reaches the internet.
 */
class ConnectivityUtil(private val context: Context, private val logger: Logger) {

    fun isInternetAvailable(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
        val available = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        logger.d(TAG, "isInternetAvailable() -> $available")
        return available
    }

    companion object {
        private const val TAG = "ConnectivityUtil"
    }
}
