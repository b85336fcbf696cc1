/*
 * Reacts to connectivity changes for the main activity: when a network becomes available, it
 * removes any queued downloads held in the view model and then clears that queue; when the network
 * is lost, it opens the offline screen on the UI thread.
 */
package air.com.musclemotion

import android.net.ConnectivityManager
import android.net.Network

class MainActivityNetworkCallback(private val activity: MainActivity) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        val downloadsForRemove = activity.activityViewModel.downloadsForRemove
        activity.logger.e("UriUtils", "Connectivity -> onAvailable()")
        activity.logger.e("UriUtils", "Connectivity -> onAvailable() -> downloads for remove: \n$downloadsForRemove")
        if (downloadsForRemove.isNotEmpty()) {
            activity.removeDownloads(downloadsForRemove)
            // Runs only after the removal call returns, so the queue stays intact if that call
            // throws.
            activity.activityViewModel.clearDownloadsForRemove()
        }
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        activity.logger.e("UriUtils", "Connectivity -> onLost()")
        activity.runOnUiThread {
            activity.navigateToOfflineScreen()
        }
    }
}
