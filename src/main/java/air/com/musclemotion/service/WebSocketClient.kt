/*
 * Socket.IO client that listens for refresh-strength events from the configured server. Each event
 * carrying a non-empty cache string triggers one call of a single registered callback. connect
 * builds a new socket from the stored server URL, refreshSocket tears down the current socket and
 * its handlers before connecting again, and disconnect closes it. The callback should be set
 * through setWebSocketMessageListener before messages arrive, since the default does nothing.
 */
package air.com.musclemotion.service

import air.com.musclemotion.common.Constants
import air.com.musclemotion.common.Logger
import android.content.SharedPreferences
import android.net.Uri
import com.github.nkzawa.emitter.Emitter
import com.github.nkzawa.socketio.client.IO
import com.github.nkzawa.socketio.client.Socket
import org.json.JSONException
import org.json.JSONObject
import java.net.URISyntaxException

class WebSocketClient(private val logger: Logger, private val preferences: SharedPreferences) {
    private var mSocket: Socket? = null
    private val onConnectError: Emitter.Listener = Emitter.Listener { args -> handleConnectError(args) }
    private val onNewMessage: Emitter.Listener = Emitter.Listener { args -> handleNewMessage(args) }
    /**
     * Defaults to a no-op, so events received before a listener is set are dropped.
     */
    private var onWebSocketMessageReceive: () -> Unit = { }

    private fun clearConfigurations() {
        // off() with no arguments removes every handler, so the following connect() starts without
        // the old ones.
        if (mSocket == null) return
        mSocket?.disconnect()
        mSocket?.off()
    }

    private fun handleConnect(args: Array<Any>) {
        logger.d(TAG, "Connected!!!! ${mSocket!!.connected()}")
    }


    private fun handleDisconnect(args: Array<Any>) {
        logger.d(TAG, "Disconnected------")
    }


    private fun handleConnectError(args: Array<Any>) {
        logger.e(TAG, "onConnectError -> ${args.contentToString()}")
    }


    private fun handleNewMessage(args: Array<Any>) {
        logger.d(TAG, "Message came!!!")
        // Expects the first argument to be a JSON object. A missing cache key raises
        // JSONException, which is logged and skips the callback.
        val data: JSONObject = (args[0] as JSONObject)
        try {
            val cache = data.getString("cache")
            // Removes each pair of consecutive backslashes from the cache text.
            val cleaned = cache.replace("\\\\", "")
            logger.d(TAG, "Cache = $cleaned")
            updateServerCaches(cleaned)
        } catch (e: JSONException) {
            logger.e(TAG, e.toString())
        }
    }

    private fun updateServerCaches(cache: String) {
        // Only the fact that a non-empty cache arrived is signalled; the text itself is not passed
        // to the callback.
        if (cache.isEmpty()) return
        onWebSocketMessageReceive.invoke()
    }


    fun connect() {
        try {
            val opts: IO.Options = IO.Options()
            opts.transports = arrayOf("websocket")
            // Keeps only the scheme and host, so a stored value with a port or path connects to
            // the bare host. The elvis fallback also covers a stored null.
            val socketServer = Uri.parse(
                preferences.getString(
                    "sp_server",
                    Constants.Network.defaultServerUrl
                ) ?: Constants.Network.defaultServerUrl
            ).let { frame -> "${frame.scheme}://${frame.host}" }
            logger.d(TAG, "socketServer -> $socketServer")
            mSocket = IO.socket(socketServer, opts)
            // The connection handlers are registered with once, so each fires at most one time per connect().
            // Every refresh-strength message is handled while the socket stays open.
            mSocket?.let { socket ->
                socket.once(Socket.EVENT_CONNECT) { args -> handleConnect(args) }
                socket.once(Socket.EVENT_DISCONNECT) { args -> handleDisconnect(args) }
                socket.once(Socket.EVENT_CONNECT_ERROR, onConnectError)
                socket.once(Socket.EVENT_CONNECT_TIMEOUT, onConnectError)
                socket.on("refresh-strength", onNewMessage)
                socket.connect()
                logger.d(TAG, "Socket connected -> ${socket.connected()}")

            }
        } catch (e: URISyntaxException) {
            // Clearing the field makes disconnect() a no-op after a failed init.
            mSocket = null
            logger.e(TAG, "Try init Socket.io", e)
        }
    }


    fun disconnect() {
        if (mSocket == null) return
        logger.e(TAG, "Disconnecting socket")
        mSocket?.disconnect()
        mSocket?.off()
    }


    fun refreshSocket() {
        clearConfigurations()
        connect()
    }


    companion object {
        private const val TAG = "WebSocketClient"
    }

     /**
      * Holds a single callback, so each call replaces the previous listener.
      */
     fun setWebSocketMessageListener(onWebSocketMessageReceive: () -> Unit) {
         this.onWebSocketMessageReceive = onWebSocketMessageReceive
    }
}
