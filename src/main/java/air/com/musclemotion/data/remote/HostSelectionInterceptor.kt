package air.com.musclemotion.data.remote

import air.com.musclemotion.common.Constants
import android.content.SharedPreferences
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * A Host Selection Interceptor is used to intercept Retrofit queries
 * to replace the host with the host specified in the app
 */
class HostSelectionInterceptor(private val preferences: SharedPreferences) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The default URL is used when the key is absent or stored as null.
        val serverUrl = preferences
            .getString("sp_server", Constants.Network.getDefaultServerUrl())
            ?: Constants.Network.getDefaultServerUrl()

        // Only the host is replaced; scheme, port, path and query stay as in the original request.
        val newUrl = request.url
            .newBuilder()
            .host(serverUrl.toHttpUrlOrNull()?.host ?: "")
            .build()

        val newRequest = request
            .newBuilder()
            .url(newUrl)
            .build()

        return chain.proceed(newRequest)
    }
}
