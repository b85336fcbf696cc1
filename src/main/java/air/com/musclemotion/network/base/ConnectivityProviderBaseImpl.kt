/*
 * Tracks connectivity listeners and starts or stops the concrete monitoring through subscribe and
 * unsubscribe as the set goes from empty to non-empty and back. Subclasses report changes through
 * dispatchState, which forwards each state on the main thread to the listeners registered when the
 * posted task runs.
 */
package air.com.musclemotion.network.base

import android.os.Handler
import android.os.Looper

import air.com.musclemotion.network.base.ConnectivityProvider.ConnectivityStateListener
import air.com.musclemotion.network.base.ConnectivityProvider.NetworkState

abstract class ConnectivityProviderBaseImpl : ConnectivityProvider {

    private val listeners: MutableSet<ConnectivityStateListener> = LinkedHashSet()
    /**
     * Listeners are always called on the main thread, whatever thread calls dispatchState.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    private var subscribed = false

    // Starts listening when the first listener is added and stops when the last one is removed.
    private fun verifySubscription() {
        if (!subscribed && !listeners.isEmpty()) {
            subscribe()
            subscribed = true
        } else if (subscribed && listeners.isEmpty()) {
            unsubscribe()
            subscribed = false
        }
    }

    override fun addListener(listener: ConnectivityStateListener) {
        listeners.add(listener)
        // A new listener gets the current state at once, before subscribe runs for the first
        // listener.
        listener.onStateChange(getNetworkState())
        verifySubscription()
    }

    override fun removeListener(listener: ConnectivityStateListener) {
        listeners.remove(listener)
        verifySubscription()
    }

    fun dispatchState(state: NetworkState) {
        handler.post {
            // Iterates over a copy so a listener may add or remove listeners from its own callback
            // without breaking the loop.
            for (listener in listeners.toList()) {
                listener.onStateChange(state)
            }
        }
    }

    abstract fun subscribe()

    abstract fun unsubscribe()
}
