/*
 * Builds the app-wide objects that Hilt injects: preferences, logging, remote config, sign-in,
 * analytics, a DataStore, three ExoPlayer caches and the video download pipeline. Every provider
 * is @Singleton, so each object is built once per application component, on first injection, and
 * then shared. One default SharedPreferences instance feeds the logger, remote config manager,
 * analytics manager and realtime data source, and one DatabaseProvider backs all three caches and
 * the DownloadManager. The three SimpleCache providers return the same type, so only their
 * qualifier annotations tell Hilt which one to inject. Downloads go from the qualified downloads
 * cache into DownloadManager, and from there into VideoDownloadUtil.
 */
package air.com.musclemotion.di

import air.com.musclemotion.R
import air.com.musclemotion.common.BitmapLoader
import air.com.musclemotion.common.ConnectivityUtil
import air.com.musclemotion.common.FirebaseRemoteConfigManager
import air.com.musclemotion.common.FirebaseXmlReader
import air.com.musclemotion.common.Logger
import air.com.musclemotion.common.ResourceProvider
import air.com.musclemotion.common.VideoDownloadUtil
import air.com.musclemotion.common.analytics.MixpanelManager
import air.com.musclemotion.data.realtime.RealtimeDataSource
import air.com.musclemotion.domain.repository.ExercisesRepository
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.utils.helpers.auth.FacebookHelper
import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.preference.PreferenceManager
import com.google.android.exoplayer2.database.DatabaseProvider
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.File
import java.util.concurrent.Executors
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    @Provides
    @Singleton
    fun provideConnectivityUtil(
        @ApplicationContext context: Context,
        logger: Logger
    ): ConnectivityUtil = ConnectivityUtil(context, logger)

    @Provides
    @Singleton
    fun provideFirebaseRemoteConfigManager(
        preferences: SharedPreferences,
        firebaseXmlReader: FirebaseXmlReader,
        logger: Logger
    ): FirebaseRemoteConfigManager {
        return FirebaseRemoteConfigManager(preferences, firebaseXmlReader, logger)
    }

    /**
     * Requests an ID token issued for the server client ID in the google_server_id string
     * resource, plus the user's email. The client is built from the application context, so it is
     * not tied to any one activity.
     */
    @Provides
    @Singleton
    fun provideGoogleSignInClient(@ApplicationContext context: Context): GoogleSignInClient {
        return GoogleSignIn.getClient(
            context,
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(context.getString(R.string.google_server_id))
                .requestEmail()
                .build()
        )
    }

    @Provides
    @Singleton
    fun provideMixpanelManager(
        @ApplicationContext context: Context,
        preferences: SharedPreferences,
        preferencesRepository: PreferencesRepository,
        logger: Logger
    ): MixpanelManager {
        return MixpanelManager(context, preferences, preferencesRepository, logger)
    }

    /**
     * Anatomy videos go under cacheDir with no eviction, so this cache has no size cap, though the
     * system may still clear the directory. ExoPlayer lets only one SimpleCache use a folder at a
     * time, so each cache needs its own directory name and a single instance.
     */
    @AnatomyVideoCache
    @Singleton
    @Provides
    fun providesAnatomyVideoCache(
        @ApplicationContext context: Context,
        databaseProvider: DatabaseProvider
    ): SimpleCache {
        return SimpleCache(
            File(context.cacheDir, "cached_anatomy_video"),
            NoOpCacheEvictor(),
            databaseProvider
        )
    }

    @Provides
    @Singleton
    fun providesBitmapLoader(@ApplicationContext context: Context): BitmapLoader = BitmapLoader(context)

    /**
     * A corrupt preferences file is replaced by empty preferences instead of making reads fail.
     * Writes run on a private IO scope with a SupervisorJob, so one failed child does not cancel
     * the scope. Only one DataStore may be active per file, and the singleton scope keeps it that
     * way for user_preferences.
     */
    @Provides
    @Singleton
    fun providesDataStore(@ApplicationContext context: Context): DataStore<Preferences> =
      PreferenceDataStoreFactory.create(
        corruptionHandler = ReplaceFileCorruptionHandler(
          produceNewData = { emptyPreferences() }
        ),
        scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
        produceFile = { context.preferencesDataStoreFile("user_preferences") }
      )

    @Provides
    @Singleton
    fun providesDownloadManager(
        @ApplicationContext context: Context,
        databaseProvider: DatabaseProvider,
        @DownloadsVideoCache cache: SimpleCache
    ): DownloadManager {
        return DownloadManager(
            context,
            databaseProvider,
            cache,
            DefaultHttpDataSource.Factory(),
            Executors.newFixedThreadPool(6)
        )
    }

    /**
     * Kept under filesDir rather than cacheDir, so clearing the app's cache leaves downloaded
     * videos in place; the no-op evictor removes nothing by size.
     */
    @DownloadsVideoCache
    @Singleton
    @Provides
    fun providesDownloadsVideoCache(
        @ApplicationContext context: Context,
        databaseProvider: DatabaseProvider
    ): SimpleCache {
        return SimpleCache(
            File(context.filesDir, "downloads_video"),
            NoOpCacheEvictor(),
            databaseProvider
        )
    }

    @Provides
    @Singleton
    fun providesFacebookHelper(): FacebookHelper = FacebookHelper()

    @Provides
    @Singleton
    fun providesFirebaseXmlReader(@ApplicationContext context: Context): FirebaseXmlReader {
        return FirebaseXmlReader(context)
    }

    /**
     * The least-recently-used evictor removes the content used longest ago once the total size
     * passes LIMITED_VIDEO_CACHE_SIZE.
     */
    @LimitedVideoCache
    @Singleton
    @Provides
    fun providesLimitedVideoCache(
        @ApplicationContext context: Context,
        databaseProvider: DatabaseProvider
    ): SimpleCache {
        return SimpleCache(
            File(context.cacheDir, "cached_limited_video"),
            LeastRecentlyUsedCacheEvictor(LIMITED_VIDEO_CACHE_SIZE.toLong()),
            databaseProvider
        )
    }

    /**
     * Logs the app launch once, when the singleton is first created, which happens at its first
     * injection rather than at process start.
     */
    @Provides
    @Singleton
    fun providesLogger(
        @ApplicationContext context: Context,
        sharedPreferences: SharedPreferences
    ): Logger {
        val logger = Logger(context, sharedPreferences)
        logger.logLaunchingApplication()
        return logger
    }

    @Provides
    @Singleton
    fun providesRealtimeDataSource(
        preferences: SharedPreferences,
        firebaseRemoteConfigManager: FirebaseRemoteConfigManager
    ): RealtimeDataSource {
        return RealtimeDataSource(preferences, firebaseRemoteConfigManager)
    }

    @Provides
    @Singleton
    fun providesResourceProvider(@ApplicationContext context: Context): ResourceProvider =
        ResourceProvider(context)

    /**
     * This default preferences file is the one store shared by the logger, remote config,
     * analytics and realtime providers above.
     */
    @Provides
    @Singleton
    fun providesSharedPreferences(@ApplicationContext context: Context): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    /**
     * A single database provider holds the index data for all three caches and for the download
     * manager.
     */
    @Provides
    @Singleton
    fun providesStandaloneDatabaseProvider(@ApplicationContext context: Context): DatabaseProvider {
        return StandaloneDatabaseProvider(context)
    }

    @Singleton
    @Provides
    fun providesVideoDownloadUtil(
        @ApplicationContext context: Context,
        downloadManager: DownloadManager,
        logger: Logger,
        @ApplicationScope appScope: CoroutineScope,
        exercisesRepository: ExercisesRepository
    ) : VideoDownloadUtil {
        return VideoDownloadUtil(
            context,
            downloadManager,
            logger,
            appScope,
            exercisesRepository
        )
    }

    companion object {
        /**
         * 30 × 1024 × 1024 = 31,457,280 bytes; the value is already a Long, so the toLong() call
         * above does not change it.
         */
        private const val LIMITED_VIDEO_CACHE_SIZE = 30L * 1024L * 1024L // 30mb
    }
}
