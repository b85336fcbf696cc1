/*
 * Plays a cached progressive video in a StyledPlayerView as timed segments: each move starts
 * playback and posts a Handler callback that pauses and then seeks, so the view stops near a
 * chosen frame. The constructor registers the helper as a lifecycle observer and builds one
 * ExoPlayer that reads through the given SimpleCache with HTTP upstream. ON_DESTROY releases the
 * player, drops pending callbacks and unregisters. Media must be loaded with showUri first, and
 * every move clears the Handler queue so only the latest pause runs.
 */
package air.com.musclemotion.utils.helpers.exoplayer

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.SimpleCache

class RotateVideoHelper(
    private val context: Context,
    private val viewLifeCycle: Lifecycle,
    private val playerView: StyledPlayerView,
    private val cache: SimpleCache,
    private val videoLoadedCallback: (() -> Unit)? = null
) : LifecycleEventObserver {

    companion object {
        const val INVALID_VALUE = -1L
        private const val EXO_PLAYER_FIX = -45
        private const val EXO_PLAYER_DELAY_FIX = 45
    }

    private var exoPlayer: ExoPlayer
    /**
     * The no-argument Handler binds to the constructing thread's Looper, so the helper must be
     * created on a thread that has one.
     */
    private var handler: Handler = Handler()
    private var lastTime = 0L
    private var uri: Uri? = null

    private val defaultCacheDataSourceFactory: CacheDataSource.Factory
    private val defaultHttpDataSourceFactory: HttpDataSource.Factory
    private val defaultMediaSourceFactory: DefaultMediaSourceFactory

    init {
        viewLifeCycle.addObserver(this)
        // The media source factory reads defaultCacheDataSourceFactory, so the cache factory must
        // be built first.
        defaultHttpDataSourceFactory = createHttpDataSourceFactory()
        defaultCacheDataSourceFactory = createCacheDataSourceFactory()
        defaultMediaSourceFactory = createDefaultMediaSourceFactory()
        exoPlayer = ExoPlayer.Builder(context, defaultMediaSourceFactory).build().apply {
            playWhenReady = false
        }.also {
            playerView.player = it
            playerView.setShutterBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * These fall back to 0 until the player knows a video format.
     */
    val videoWidth: Int
        get() = exoPlayer.videoFormat?.width ?: 0

    val videoHeight: Int
        get() = exoPlayer.videoFormat?.height ?: 0

    val frameRate: Float
        get() = exoPlayer.videoFormat?.frameRate ?: 0f

    val currentPosition: Long
        get() = exoPlayer.currentPosition

    private fun createHttpDataSourceFactory(): HttpDataSource.Factory {
        return DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
    }

    private fun createCacheDataSourceFactory(): CacheDataSource.Factory {
        // After a cache error, reads bypass the cache and go to HTTP.
        return CacheDataSource
            .Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(createHttpDataSourceFactory())
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }

    private fun createDefaultMediaSourceFactory(): DefaultMediaSourceFactory {
        return DefaultMediaSourceFactory(defaultCacheDataSourceFactory)
    }

    private fun createMediaSource(videoUri: Uri): ProgressiveMediaSource {
        return ProgressiveMediaSource.Factory(defaultCacheDataSourceFactory)
            .createMediaSource(MediaItem.fromUri(videoUri))
    }

    private fun onDestroy() {
        exoPlayer.release()
        handler.removeCallbacksAndMessages(null)
        viewLifeCycle.removeObserver(this)
    }

    private fun pause() {
        exoPlayer.playWhenReady = false
    }

    private fun play() {
        exoPlayer.playWhenReady = true
    }

    private fun playVideo(target: Int, timeShow: Int) {
        // At position 500 with target 2000, the pause fires after 2000 - 500 - 45 = 1455 ms and
        // then seeks 45 ms before timeShow. A negative delay runs at once, since Handler treats it
        // as zero.
        val targetTime =
            if (exoPlayer.currentPosition >= 0 && exoPlayer.currentPosition > 45L)
                target - exoPlayer.currentPosition + EXO_PLAYER_FIX
            else target.toLong()
        handler.removeCallbacksAndMessages(null)
        play()
        handler.postDelayed({
            pause()
            exoPlayer.seekTo((timeShow - EXO_PLAYER_DELAY_FIX).toLong())
            lastTime = 0L
        }, targetTime)
    }

    fun moveTo(time: Int, timeShow: Int, seekTo: Int) {
        // Seeks only when the position lies outside [seekTo, time); with seekTo 1000, time 3000
        // and position 2000, playback continues and pauses 955 ms later.
        if (exoPlayer.currentPosition >= time || exoPlayer.currentPosition < seekTo) {
            exoPlayer.seekTo(seekTo.toLong())
        }
        lastTime = seekTo.toLong()
        playVideo(time, timeShow)
    }

    fun moveTo(time: Int, timeShow: Int) {
        playVideo(time, timeShow)
    }

    fun moveToFinish() {
        val duration = exoPlayer.duration
        // From position 1000 the target is 2090, which lies ahead of 1000, so there is no initial
        // seek. Playback runs 1045 ms, then pauses 45 ms before the end.
        moveTo((EXO_PLAYER_DELAY_FIX + exoPlayer.currentPosition.toInt()) * 2, duration.toInt(), 0)
    }

    fun moveToStart() {
        playVideo(0, 45)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> onDestroy()
            else -> Unit
        }
    }

    fun resetPlayerToPosition(savePosition: Long) {
        // Otherwise the last shown uri, if any, is reloaded before seeking.
        if (savePosition != INVALID_VALUE) {
            uri?.let { showUri(it) }
            exoPlayer.seekTo(savePosition)
        }
    }

    fun rotateToStartPosition() {

        val duration = exoPlayer.duration
        // When the position is past 45 ms the delay equals position + 45, so 1045 ms at 1000. The
        // callback then jumps 45 ms before the duration read here, and moveToStart schedules a
        // seek to 0.
        val target = ((-EXO_PLAYER_FIX + exoPlayer.currentPosition.toInt()) * 2).toLong()
        val targetTime =
            if (exoPlayer.currentPosition >= 0 && exoPlayer.currentPosition > 45L)
                target - exoPlayer.currentPosition + EXO_PLAYER_FIX
            else target.toLong()

        handler.removeCallbacksAndMessages(null)
        play()

        handler.postDelayed({
            pause()
            exoPlayer.seekTo(duration + EXO_PLAYER_FIX)
            lastTime = 0L
            moveToStart()
        }, targetTime)
    }

    fun seekToPosition(time: Long) {
        exoPlayer.seekTo(time + EXO_PLAYER_FIX)
    }

    fun showUri(videoUri: Uri) {
        uri = videoUri
        val videoSource = createMediaSource(videoUri)
        exoPlayer.setMediaSource(videoSource)
        // The listener removes itself on the first READY state, so videoLoadedCallback runs once
        // per showUri call.
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)

                if (playbackState == Player.STATE_READY) {
                    videoLoadedCallback?.invoke()
                    exoPlayer.removeListener(this)
                }
            }
        })
        exoPlayer.prepare()

        // Keeps freshly prepared media paused even if an earlier move left playback on.
        if (exoPlayer.playWhenReady) {
            pause()
        }
    }
}
