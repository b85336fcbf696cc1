/*
 * Tracks network state through the deprecated NetworkInfo API. getNetworkState reads the active
 * NetworkInfo on demand. A receiver, registered with the context for CONNECTIVITY_ACTION by
 * subscribe and removed by unsubscribe, works out a state on each broadcast and passes it to
 * dispatchState. Calls must pair, since unregistering a receiver that is not registered throws.
 */
package air.com.musclemotion.network

import air.com.musclemotion.network.base.ConnectivityProvider.NetworkState
import air.com.musclemotion.network.base.ConnectivityProvider.NetworkState.ConnectedState
import air.com.musclemotion.network.base.ConnectivityProvider.NetworkState.ConnectedState.ConnectedLegacy
import air.com.musclemotion.network.base.ConnectivityProvider.NetworkState.NotConnectedState
import air.com.musclemotion.network.base.ConnectivityProviderBaseImpl

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo

class ConnectivityProviderLegacyImpl(

    private val context: Context,
    private val cm: ConnectivityManager

) : ConnectivityProviderBaseImpl() {

    private val receiver = ConnectivityReceiver()

    public override fun subscribe() {
        context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    public override fun unsubscribe() {
        context.unregisterReceiver(receiver)
    }

    /**
     * Any non-null NetworkInfo becomes ConnectedLegacy, even one that is disconnected; only the
     * wrapped info tells whether the link is up.
     */
    override fun getNetworkState(): NetworkState {
        val networkInfo = cm.activeNetworkInfo
        return if (networkInfo != null)
            ConnectedState.ConnectedLegacy(networkInfo)
        else
            NetworkState.NotConnectedState
    }

    @Suppress("DEPRECATION")
    inner class ConnectivityReceiver : BroadcastReceiver() {

        override fun onReceive(c: Context, intent: Intent) {
            var networkInfo: NetworkInfo? = cm.activeNetworkInfo
            val networkInfoFromBroadcast =
                intent.getParcelableExtra<NetworkInfo>(ConnectivityManager.EXTRA_NETWORK_INFO)

            // A connected or connecting active network wins. Otherwise, if the broadcast's info
            // disagrees with the active info on being connected or connecting, the broadcast's
            // info is used. For example, an active info that is disconnected and a broadcast info
            // that is connecting give ConnectedLegacy of the broadcast info. NotConnectedState
            // results only when both infos are null.
            val state: NetworkState = when {
                networkInfo != null && networkInfo.isConnectedOrConnecting -> ConnectedLegacy(networkInfo)
                networkInfo != null && networkInfoFromBroadcast != null &&
                        networkInfo.isConnectedOrConnecting != networkInfoFromBroadcast.isConnectedOrConnecting ->
                    ConnectedLegacy(networkInfoFromBroadcast)
                else -> {
                    if (networkInfo == null) networkInfo = networkInfoFromBroadcast
                    if (networkInfo != null) ConnectedLegacy(networkInfo) else NotConnectedState
                }
            }

            dispatchState(state)
        }
    }
}
