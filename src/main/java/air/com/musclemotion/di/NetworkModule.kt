/*
 * Builds the app-wide networking objects for Hilt: one OkHttpClient that stamps each request with
 * auth, device, app-version and language headers, passes it through host selection and then logs
 * the whole exchange, and a Retrofit instance on top of it that uses Gson and a base URL read from
 * SharedPreferences. A second OkHttpClient, kept apart by its qualifier, adds only the Referer
 * header. The same SharedPreferences supply the token, language and server keys. The header
 * interceptor reads them on every request, but Retrofit reads the server key only once. Billing
 * and web-socket objects are provided here too, sharing the same Logger and preferences.
 */
package air.com.musclemotion.di

import air.com.musclemotion.common.AppHttpLoggingInterceptor
import air.com.musclemotion.common.Constants
import air.com.musclemotion.common.GoogleBilling
import air.com.musclemotion.common.LocalHttpLogger
import air.com.musclemotion.common.Logger
import air.com.musclemotion.data.remote.HostSelectionInterceptor
import air.com.musclemotion.service.WebSocketClient
import air.com.musclemotion.utils.extensions.getAppVersion
import air.com.musclemotion.utils.extensions.getAppVersionCode
import air.com.musclemotion.utils.helpers.getDefaultLanguage

import android.content.Context
import android.content.SharedPreferences
import android.os.Build

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    /**
     * Interceptors run in the order they are added: headers first, then host selection, then
     * logging, so the logger sees the final headers. Preferences are read inside the lambda, so a
     * token or language saved after startup applies to the next request without rebuilding the
     * client.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(
        @ApplicationContext appContext: Context,
        preferences: SharedPreferences,
        logger: Logger
    ): OkHttpClient = OkHttpClient()
        .newBuilder()
        .readTimeout(DEFAULT_SERVER_READ_TIMEOUT, TimeUnit.SECONDS)
        .connectTimeout(DEFAULT_SERVER_CONNECT_TIMEOUT, TimeUnit.SECONDS)
        // Add interceptor to set the headers
        .addInterceptor(Interceptor { chain ->
            val token = preferences.getString("sp_token", "")
            // newBuilder copies the incoming request. addHeader appends rather than replaces, so a
            // same-named header already on the request stays alongside the one added here.
            val request = chain.request().newBuilder()
            request.addHeader(TOKEN_SERVER, TOKEN_SERVER_VALUE)
            request.addHeader(REFERER, SERVER_SECURE)
            // The empty default for a missing key and a possible null both skip this header; for
            // example, before any token is saved, requests carry no token header at all.
            if (!token.isNullOrEmpty()) {
                request.addHeader(TOKEN, token)
            }
            request.addHeader("os", "Android")
            request.addHeader("os-version", Build.VERSION.RELEASE)
            // Version name and code are looked up from the application context on every request,
            // not cached.
            request.addHeader("version-number", getAppVersion(appContext))
            request.addHeader("build-number", getAppVersionCode(appContext))

            request.addHeader(VERTICAL_ID, "strength")

            // The stored language wins; the default is used when the key is absent, and the elvis
            // also covers a null returned for a stored key.
            request.addHeader(
                LANGUAGE_ID,
                preferences.getString("sp_language", getDefaultLanguage())
                    ?: getDefaultLanguage()
            )

            // proceed hands the rebuilt request to the next interceptor in the chain, the host
            // selector.
            chain.proceed(request.build())
        })

        // Add interceptor to set host from URL saved to SharedPreferences
        .addInterceptor(HostSelectionInterceptor(preferences))

        // Add interceptor to log the request info
        .addInterceptor(
            AppHttpLoggingInterceptor(
                logger = LocalHttpLogger(logger),
                level = HttpLoggingInterceptor.Level.BODY,
                logger,
            )
        )
        .build()

    /**
     * Gson with default settings, shared through injection by the converter factory and any other
     * consumer of Gson.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson {
        return GsonBuilder()
            .create()
    }

    @Provides
    @Singleton
    fun provideGsonConverterFactory(gson: Gson): GsonConverterFactory =
        GsonConverterFactory.create(gson)

    /**
     * The base URL is read from "sp_server" once, when this singleton is first built; a later
     * change to that key does not alter Retrofit's base URL within the same process.
     */
    @Provides
    @Singleton
    fun provideRetrofit(
        gsonConverterFactory: GsonConverterFactory,
        okHttpClient: OkHttpClient,
        preferences: SharedPreferences
    ): Retrofit {
        val retrofitBuilder = Retrofit.Builder()
            .client(okHttpClient)

        val baseUrl = preferences.getString(
            "sp_server",
            Constants.Network.defaultServerUrl,
        ) ?: Constants.Network.defaultServerUrl

        // Retrofit's baseUrl throws if the URL's path does not end in '/', so a stored server
        // value without the trailing slash makes injection of Retrofit fail.
        retrofitBuilder.baseUrl(baseUrl)

        return retrofitBuilder
            .addConverterFactory(gsonConverterFactory)
            .build()
    }

    @Provides
    @Singleton
    @ContentOkHttpClient
    fun provideContentOkHttpClient(): OkHttpClient = OkHttpClient()
        .newBuilder()
        .addInterceptor(Interceptor { chain ->
            val request = chain.request().newBuilder()
            request.addHeader(REFERER, SERVER_SECURE)
            chain.proceed(request.build())
        })
        .build()

    /**
     * The application context passed here outlives any activity, so holding it in a singleton
     * keeps no screen alive.
     */
    @Provides
    @Singleton
    fun provideGoogleBilling(
        logger: Logger,
        preferences: SharedPreferences,
        @ApplicationContext context: Context,
    ) = GoogleBilling(logger, preferences, context)

    @Provides
    @Singleton
    fun provideWebSocketClient(preferences: SharedPreferences, logger: Logger) =
        WebSocketClient(logger, preferences)

    /**
     * Header names and timeout values used by both clients; the timeouts are in seconds, matching
     * the TimeUnit passed above.
     */
    companion object {
        const val SERVER_SECURE = "https://server.example/"
        const val REFERER = "Referer"
        const val TOKEN = "Authorization-Token"
        const val TOKEN_SERVER = "Authorization"
        const val TOKEN_SERVER_VALUE = "Bearer YOUR_API_TOKEN"
        const val LANGUAGE_ID = "LanguageId"
        const val VERTICAL_ID = "VerticalId"
        const val DEFAULT_SERVER_CONNECT_TIMEOUT = 60L
        const val DEFAULT_SERVER_READ_TIMEOUT = 60L
    }

}
