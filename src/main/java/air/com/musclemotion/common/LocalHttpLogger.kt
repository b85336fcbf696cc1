/*
 * Forwards each OkHttp logging-interceptor message to the app Logger at info level under a fixed
 * tag.
 */
package air.com.musclemotion.common

import okhttp3.logging.HttpLoggingInterceptor

class LocalHttpLogger(
    private val logger: Logger
) : HttpLoggingInterceptor.Logger {

    override fun log(message: String) {
        logger.i(TAG, message)
    }

    companion object {
        private const val TAG = "LocalHttpLogger"
    }
}
