/*
 * Plays and pre-caches remote audio by URL with ExoPlayer. Every read goes through one
 * CacheDataSource factory that sits in front of an HTTP source and the injected SimpleCache.
 * Because cacheAudio and playAudio share that factory and cache, audio written ahead of time is
 * read back from disk during playback. One player is built at construction and reused by every
 * playAudio call, and release must be the last call made on it.
 */
package air.com.musclemotion.ui.anatomy.utils

import air.com.musclemotion.common.Logger

import android.content.Context
import android.net.Uri

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.firebase.crashlytics.FirebaseCrashlytics

class AnatomyAudioManager(
        private val context: Context,
        private val cache: SimpleCache,
        private val logger: Logger
) {
    /**
     * These initializers run top to bottom and each factory reads the one above it, so reordering
     * them would pass a null dependency to the next builder.
     */
    private val defaultHttpDataSource = createHttpDataSourceFactory()
    private val defaultCacheDataSourceFactory = createCacheDataSourceFactory()
    private val defaultMediaSourceFactory = createDefaultMediaSourceFactory()
    private val cacheDataSource = defaultCacheDataSourceFactory.createDataSource()

    private val audioPlayer = ExoPlayer.Builder(context, defaultMediaSourceFactory).build()

    /**
     * On a cache read or write error, the data is fetched from the network instead of failing the
     * load.
     */
    private fun createCacheDataSourceFactory() = CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(defaultHttpDataSource)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

    private fun createDefaultMediaSourceFactory() = DefaultMediaSourceFactory(defaultCacheDataSourceFactory)

    private fun createHttpDataSourceFactory(): HttpDataSource.Factory =
            DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)

    private fun createMediaSource(audioUrl: String): ProgressiveMediaSource {
        val mediaItem = MediaItem.fromUri(Uri.parse(audioUrl))
        val mediaSource = ProgressiveMediaSource
                .Factory(defaultCacheDataSourceFactory)
                .createMediaSource(mediaItem)
        return mediaSource
    }

    /**
     * Blocks the calling thread until the whole resource is written to the cache. Failures are
     * logged and reported to Crashlytics but never rethrown.
     */
    fun cacheAudio(audioUrl: String) {
        val uri = Uri.parse(audioUrl)
        val dataSpec = DataSpec(uri)
        logger.e(TAG, "cacheAudio() -> Start cache anatomy audio - $audioUrl")
        if (audioUrl.isEmpty()) return
        try {
            CacheWriter(cacheDataSource, dataSpec, null, null).cache()
        } catch (e: Exception) {
            logger.e(TAG, "cacheAudio() -> Audio cache exception - ${e.message}")
            FirebaseCrashlytics.getInstance().recordException(e)
            FirebaseCrashlytics.getInstance()
                    .log("Caused in anatomy audio manager. Audio url: $audioUrl ")
        }
    }


    /**
     * Each call swaps in a fresh source for the given URL, replacing anything already loaded.
     * Playback starts once preparation finishes because playWhenReady is set first.
     */
    fun playAudio(audioUrl: String) {
        if (audioUrl.isEmpty()) {
            logger.e(TAG, "playAudio() -> audio url is EMPTY")
            return
        }
        val audioMediaSource = createMediaSource(audioUrl)
        audioPlayer.setMediaSource(audioMediaSource)
        audioPlayer.playWhenReady = true
        audioPlayer.seekBack()
        audioPlayer.prepare()
        audioPlayer.isPlaying
    }

    fun release() {
        audioPlayer.release()
    }

    companion object {
        private const val TAG = "AnatomyAudioManager"
    }
}
