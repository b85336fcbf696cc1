package air.com.musclemotion.common

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

/**
 * OkHttp's logging interceptor at [level], writing to [logger]; a request that fails without a
 * response is also reported to the app [appLogger].
 */
class AppHttpLoggingInterceptor(
    logger: HttpLoggingInterceptor.Logger,
    level: HttpLoggingInterceptor.Level,
    private val appLogger: Logger
) : Interceptor {

    private val loggingInterceptor = HttpLoggingInterceptor(logger).setLevel(level)

    override fun intercept(chain: Interceptor.Chain): Response = try {
        loggingInterceptor.intercept(chain)
    } catch (e: IOException) {
        appLogger.e(TAG, "${chain.request().method} ${chain.request().url} failed", e)
        throw e
    }

    companion object {
        private const val TAG = "AppHttpLoggingInterceptor"
    }
}
