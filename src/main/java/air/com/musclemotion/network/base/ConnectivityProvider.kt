/*
 * Models network connectivity as a sealed state and chooses an implementation by Android version.
 * Callers get a provider from createProvider, read the current state with getNetworkState, and
 * register listeners to be told of changes. A connected state records whether internet is
 * available, taken from network capabilities on newer systems or from legacy network info
 * otherwise.
 */
package air.com.musclemotion.network.base

import air.com.musclemotion.network.ConnectivityProviderImpl
import air.com.musclemotion.network.ConnectivityProviderLegacyImpl
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import androidx.annotation.RequiresApi

interface ConnectivityProvider {
    sealed class NetworkState {
        object NotConnectedState : NetworkState()

        /**
         * Each subclass fixes hasInternet at construction: Connected uses the INTERNET capability,
         * while ConnectedLegacy uses isConnectedOrConnecting, so a network that is still
         * connecting already counts as having internet.
         */
        sealed class ConnectedState(val hasInternet: Boolean) : NetworkState() {
            @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
            data class Connected(val capabilities: NetworkCapabilities) : ConnectedState(
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            )

            data class ConnectedLegacy(val networkInfo: NetworkInfo) : ConnectedState(
                networkInfo.isConnectedOrConnecting
            )
        }
    }

    fun interface ConnectivityStateListener {
        fun onStateChange(state: NetworkState)
    }

    fun getNetworkState(): NetworkState
    fun addListener(listener: ConnectivityStateListener)
    fun removeListener(listener: ConnectivityStateListener)

    companion object {
        fun createProvider(context: Context): ConnectivityProvider {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // API 24 and above get ConnectivityProviderImpl; older versions get the legacy
            // implementation, which also receives the context.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ConnectivityProviderImpl(connectivityManager)
            } else {
                ConnectivityProviderLegacyImpl(context, connectivityManager)
            }
        }
    }
}
