/*
 * Reports the default network's state on API 24 and later. getNetworkState reads the active
 * network's capabilities on demand. A single callback, registered by subscribe and removed by
 * unsubscribe, pushes Connected or NotConnectedState to dispatchState as the default network
 * changes or is lost.
 */
package air.com.musclemotion.network

import air.com.musclemotion.network.base.ConnectivityProvider.NetworkState
import air.com.musclemotion.network.base.ConnectivityProvider.NetworkState.ConnectedState
import air.com.musclemotion.network.base.ConnectivityProvider.NetworkState.ConnectedState.Connected
import air.com.musclemotion.network.base.ConnectivityProvider.NetworkState.NotConnectedState
import air.com.musclemotion.network.base.ConnectivityProviderBaseImpl

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build

import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.N)
class ConnectivityProviderImpl(
    private val cm: ConnectivityManager
) : ConnectivityProviderBaseImpl() {

    /**
     * One callback instance is kept so that unsubscribe removes exactly the object subscribe
     * registered. Unregistering a callback that was never registered throws, so subscribe must
     * come first.
     */
    private val networkCallback = ConnectivityCallback()

    public override fun subscribe() {
        cm.registerDefaultNetworkCallback(networkCallback)
    }

    public override fun unsubscribe() {
        cm.unregisterNetworkCallback(networkCallback)
    }

    @Suppress("NewApi")
    override fun getNetworkState(): NetworkState {
        // With no active network, no capabilities are found, and the result is NotConnectedState.
        val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
        return if (capabilities != null)
            ConnectedState.Connected(capabilities)
        else
            NetworkState.NotConnectedState
    }

    @Suppress("NewApi")
    inner class ConnectivityCallback : ConnectivityManager.NetworkCallback() {

        /**
         * Every capability change is reported as Connected, whatever capabilities the network has.
         */
        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
            dispatchState(Connected(capabilities))
        }

        override fun onLost(network: Network) {
            dispatchState(NotConnectedState)
        }
    }
}
