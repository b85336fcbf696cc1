/*
 * Plays one video with an optional separate audio track and SRT subtitle file using two ExoPlayer
 * instances that share a disk cache, and mirrors their state onto a swappable set of controller
 * views. setMedia stores the URLs and prepares both players, and setupPlayer builds the video
 * player; both paths end in prepareVideo, so either call order leaves the video prepared. Ready
 * and error listeners record durations and call checkDuration, which picks the longer medium as
 * the priority timeline, sets repeat modes and then starts playback through playAfterCheckDuration
 * according to playerState. Media of 30 s or less is short: it loops, and its position comes from
 * the wall clock and the speed rather than from a player. updateTimeline reposts itself on the
 * time bar view while playing. Play, pause, seek and end events append VideoPoints to a history
 * that calculateViewTime turns into a count of distinct seconds watched.
 */
package air.com.musclemotion.utils.helpers.exoplayer

import air.com.musclemotion.R
import air.com.musclemotion.ui.theory.video.model.PlayerControllerViews
import air.com.musclemotion.ui.theory.video.model.PlayerState
import air.com.musclemotion.ui.theory.video.model.VideoPoint
import air.com.musclemotion.ui.theory.video.util.SRTParser
import air.com.musclemotion.ui.theory.video.util.Subtitle
import android.content.Context
import android.net.Uri
import android.view.View
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.BaseMediaSource
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MergingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.SingleSampleMediaSource
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.ui.TimeBar
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheSpan
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.exoplayer2.util.Util
import java.util.ArrayList
import java.util.Formatter
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * seekForwardIncrementMs and seekBackIncrementMs go into the video player's builder, and the
 * fast-forward and rewind buttons read them back from that player.
 */
class VideoHelper(
    private val context: Context,
    private val simpleCache: SimpleCache,
    private var listener: VideoHelperListener? = null,
    private val seekForwardIncrementMs: Long = 10_000L,
    private val seekBackIncrementMs: Long = 10_000L
) {
    /**
     * Reads already cached spans from local files; it is the cache-read side of
     * createCacheDataSourceFactory.
     */
    private val downStreamFactory = FileDataSource.Factory()

    /**
     * Both players are null until setupVideoPlayer or setupAudioPlayer builds them, and again
     * after releasePlayer, so every use goes through a safe call.
     */
    private var videoPlayer: ExoPlayer? = null
    private var audioPlayer: ExoPlayer? = null

    private var controllerViews: PlayerControllerViews? = null

    /**
     * The state requested for playback (playing flag, speed, volume, subtitles, start positions).
     * setPlayerState replaces it; getPlayerState returns a new snapshot instead of this instance.
     */
    private var playerState = PlayerState()

    /**
     * A null or empty audio or subtitle URL means the track is absent, and isNullOrEmpty is the
     * test used for that everywhere.
     */
    private var currentVideoUrl = ""
    private var currentAudioUrl: String? = null
    private var currentSubtitleUrl: String? = null

    /**
     * When true, playByState and playAfterCheckDuration keep both players stopped whatever
     * playerState says; dispatchPlay and dispatchPause reset it to false.
     */
    private var isHardPause = false

    /**
     * Position in ms on the priority timeline. For long media updateTimeline copies it from the
     * driving player; for short media it is computed from startShortVideoTime.
     */
    private var currentPosition: Long = 0
    private var currentBufferedPosition: Long = 0

    /**
     * Each duration stays C.TIME_UNSET until a ready listener, or a subtitle parse for
     * subtitleDuration, fills it in. priorityMediaDuration is the time bar length: the longer
     * medium, or MIN_MEDIA_DURATION for short media.
     */
    private var videoDuration: Long = C.TIME_UNSET
    private var audioDuration: Long = C.TIME_UNSET
    private var subtitleDuration: Long = C.TIME_UNSET
    private var priorityMediaDuration: Long = C.TIME_UNSET
    private var priorityMediaType: String = VIDEO

    /**
     * Counts the cache clears triggered by a READY state with an unknown duration. The ready
     * listeners allow one per player.
     */
    private var audioRestartCounter = 0
    private var videoRestartCounter = 0

    /**
     * Wall-clock ms that maps to position 0 of a short video at the current speed.
     */
    private var startShortVideoTime: Long = 0

    private val formatBuilder = StringBuilder()
    private val formatter = Formatter(formatBuilder, Locale.getDefault())

    /**
     * Posted on the time bar view by updateTimeline, which removes any pending copy first so only
     * one tick is queued.
     */
    private val updateProgressAction = Runnable { updateTimeline() }

    /**
     * While true, the current-position label shows the scrub position set by scrubberListener, and
     * updateTimeline leaves it alone.
     */
    private var isScrubbing = false
    /**
     * Set by setupControllerButtons. When false, the audio and subtitle click handlers report the
     * missing track to the listener and change nothing.
     */
    private var isSubtitleAvailable = false
    private var isAudioAvailable = false

    /**
     * Set once a source has been prepared. They stop setupVideoPlayer and setupAudioPlayer from
     * building a second player, and releasePlayer clears them.
     */
    private var isVideoInit = false
    private var isAudioInit = false

    /**
     * The last cue list received while subtitles were on; setControllerViews replays it onto newly
     * attached views.
     */
    private var latestCues: MutableList<Cue> = ArrayList()

    private var isShortVideo = false

    /**
     * Invoked by videoProgressListener when the video player reaches STATE_ENDED.
     */
    private var videoEndCallback: (() -> Unit)? = null

    /**
     * Ordered log of positions. A point flagged as a discontinuity starts a new segment, so the
     * span leading up to it is not counted as watched by calculateViewTime.
     */
    private val videoTimeHistory: MutableList<VideoPoint> = ArrayList()

    /**
     * Set on any audio player error. After that checkPlayersState treats audio as ready,
     * seekToPosition stops moving the audio player, and audioDuration is 0, so a video with a
     * positive duration wins the comparison in checkDuration.
     */
    private var isErrorAudio = false

    /**
     * Equal 8 s min and max fix the forward buffer at 8 s. The 2_000 and 1_000 playback thresholds
     * must not exceed the minimum, or build() throws. The video player uses this instance; the
     * audio player builds its own with the same values.
     */
    private val loadControlVideo = buildLoadControl()

    private fun buildLoadControl() = DefaultLoadControl.Builder()
        .setBufferDurationsMs(
            MIN_BUFFER_DURATION,
            MAX_BUFFER_DURATION,
            MIN_PLAYBACK_START_BUFFER,
            MIN_PLAYBACK_RESUME_BUFFER
        )
        .build()

    /**
     * Re-anchors the wall clock so the position stays continuous across a speed change, a seek or
     * a wait. Example: at 6 000 ms and speed 2 the anchor becomes now − 3 000, and the recomputed
     * position is 3 000 × 2 = 6 000 again.
     */
    private fun changeStartShortVideoTime() {
        val videoSpeed = videoPlayer?.playbackParameters?.speed ?: 1f

        startShortVideoTime =
            System.currentTimeMillis() - (currentPosition / videoSpeed).toLong()

        currentPosition =
            (abs(System.currentTimeMillis() - startShortVideoTime) * videoSpeed).toLong()
    }

    /**
     * Runs after ready and error events. It returns without changes until the video duration is
     * known and, when an audio or subtitle URL exists, until the audio duration is known as well;
     * a later event calls it again.
     */
    private fun checkDuration() {
        // Used when the video is 30 000 ms or shorter: the video loops and the timeline is
        // stretched to MIN_MEDIA_DURATION. The position is restored from playerState because the
        // wall clock, not the player, will move it from here.
        fun dispatchShortVideo() {
            isShortVideo = true

            currentPosition = playerState.currentPosition

            priorityMediaDuration = MIN_MEDIA_DURATION

            videoPlayer?.repeatMode = Player.REPEAT_MODE_ONE
        }

        fun dispatchLongVideo() {
            isShortVideo = false

            priorityMediaDuration = videoDuration

            videoPlayer?.repeatMode = Player.REPEAT_MODE_OFF
        }

        // Example: video 20 s and audio 25 s are both under 30 s, so short mode applies with a 30
        // s timeline, and the type is AUDIO because 20 ≤ 25. Video 40 s and audio 90 s: audio
        // drives, the video loops under it, and audioPlayerEndedListener stops both players at the
        // audio's end.
        fun dispatchVideoAndAudio() {
            if (videoDuration < MIN_MEDIA_DURATION && audioDuration < MIN_MEDIA_DURATION) {
                isShortVideo = true

                currentPosition = playerState.currentPosition

                videoPlayer?.repeatMode = Player.REPEAT_MODE_ONE

                priorityMediaDuration = MIN_MEDIA_DURATION

                videoPlayer?.addListener(playerEventListener)

                priorityMediaType = if (videoDuration <= audioDuration) AUDIO else VIDEO
            } else {
                if (videoDuration > audioDuration) {
                    priorityMediaDuration = videoDuration
                    priorityMediaType = VIDEO

                    videoPlayer?.addListener(playerEventListener)
                    videoPlayer?.repeatMode = Player.REPEAT_MODE_OFF
                } else {
                    priorityMediaDuration = audioDuration
                    priorityMediaType = AUDIO

                    videoPlayer?.repeatMode = Player.REPEAT_MODE_ONE

                    audioPlayer?.addListener(audioPlayerEndedListener)
                    audioPlayer?.addListener(playerEventListener)
                }
            }

            // With a separate audio URL the video player is muted, so only the audio player is
            // heard.
            if (currentAudioUrl.isNullOrEmpty()) {
                videoPlayer?.volume = 1f
            } else {
                videoPlayer?.volume = 0f
            }

            // Removing the ready listeners stops later READY transitions, such as those after a
            // seek or rebuffering, from running this decision again.
            videoPlayer?.removeListener(videoPlayerReadyListener)
            audioPlayer?.removeListener(audioPlayerReadyListener)
        }

        // Nothing can be decided until the video's length is known.
        if (videoDuration == C.TIME_UNSET) return

        // Video alone: the video player drives the timeline and plays at full volume.
        if (currentAudioUrl.isNullOrEmpty() && currentSubtitleUrl.isNullOrEmpty()) {
            if (videoDuration > MIN_MEDIA_DURATION) {
                dispatchLongVideo()
            } else {
                dispatchShortVideo()
            }

            priorityMediaType = VIDEO

            audioPlayer?.removeListener(audioPlayerReadyListener)

            videoPlayer?.let { players ->
                players.volume = 1f

                players.addListener(playerEventListener)
                players.removeListener(videoPlayerReadyListener)
            }

            playAfterCheckDuration()
        } else if (
            videoDuration != C.TIME_UNSET && audioDuration != C.TIME_UNSET
        ) {
            dispatchVideoAndAudio()

            playAfterCheckDuration()
        }
    }

    /**
     * Called on every state change of either player. Playback runs only when both players are
     * READY or ENDED, so a track that is still buffering holds the other one back. Audio counts as
     * ready when there is no audio or subtitle source, or after an audio error.
     */
    private fun checkPlayersState() {
        val isVideoReady = videoPlayer?.playbackState == Player.STATE_READY
                || videoPlayer?.playbackState == Player.STATE_ENDED
        val isAudioReady = (currentAudioUrl.isNullOrEmpty() && currentSubtitleUrl.isNullOrEmpty())
                || isErrorAudio
                || audioPlayer?.playbackState == Player.STATE_READY
                || audioPlayer?.playbackState == Player.STATE_ENDED

        if (isVideoReady && isAudioReady) {
            controllerViews?.videoProgressBar?.visibility = View.GONE
            controllerViews?.playPauseButton?.visibility = View.VISIBLE

            // Re-anchoring here keeps the time spent waiting out of the wall-clock position.
            if (isShortVideo) {
                changeStartShortVideoTime()
            }

            playByState()
        } else {
            controllerViews?.videoProgressBar?.visibility = View.VISIBLE
            controllerViews?.playPauseButton?.visibility = View.INVISIBLE

            // The player that is already ready is stopped so it does not run ahead of the one
            // still buffering.
            if (isAudioReady) {
                audioPlayer?.playWhenReady = false
            }

            if (isVideoReady) {
                videoPlayer?.playWhenReady = false
            }
        }
    }

    /**
     * The listener is registered before removeResource so that it sees the removals. The player is
     * re-prepared only from onSpanRemoved, after which the listener unregisters itself, so the
     * restart depends on at least one span being removed for the key.
     */
    private fun clearCacheAndRestart(cacheKey: String, playerKey: String) {
        simpleCache.addListener(cacheKey, object : Cache.Listener {
            override fun onSpanAdded(cache: Cache, span: CacheSpan) {
            }

            override fun onSpanTouched(cache: Cache, oldSpan: CacheSpan, newSpan: CacheSpan) {
            }

            override fun onSpanRemoved(cache: Cache, span: CacheSpan) {
                if (playerKey == VIDEO) prepareVideo() else prepareAudio()
                simpleCache.removeListener(cacheKey, this)
            }

        })

        simpleCache.removeResource(cacheKey)
    }

    /**
     * Serves reads from simpleCache, fetches misses through defaultDataSourceFactory and writes
     * them back into the cache. FLAG_IGNORE_CACHE_ON_ERROR makes a request bypass the cache after
     * a cache error.
     */
    private fun createCacheDataSourceFactory(): CacheDataSource.Factory {

        return CacheDataSource.Factory()
            .setCache(simpleCache)
            .setCacheWriteDataSinkFactory(
                CacheDataSink.Factory().setCache(simpleCache)
            )
            .setCacheReadDataSourceFactory(downStreamFactory)
            .setUpstreamDataSourceFactory(defaultDataSourceFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }

    /**
     * DefaultDataSource resolves local URI schemes itself and sends http(s) requests through the
     * DefaultHttpDataSource factory.
     */
    private fun createDefaultDataSourceFactory(): DefaultDataSource.Factory {
        return DefaultDataSource.Factory(context, DefaultHttpDataSource.Factory())
    }

    private fun createDefaultMediaSourceFactory(): DefaultMediaSourceFactory {
        return DefaultMediaSourceFactory(defaultCacheDataSourceFactory)
    }

    /**
     * A user pause: it records isPlayerPlaying = false so later playByState calls keep both
     * players stopped, and it closes the current history segment.
     */
    private fun dispatchPause() {
        videoPlayer?.pause()
        audioPlayer?.pause()

        isHardPause = false

        playerState.isPlayerPlaying = false

        videoTimeHistory.add(VideoPoint(currentPosition))
    }

    /**
     * At or past the end of the timeline, playback restarts at 0. The restart is logged as a
     * discontinuity so the jump back is not counted as watched time. Does nothing before the video
     * player exists.
     */
    private fun dispatchPlay() {
        videoPlayer?.let { players ->
            if (currentPosition >= priorityMediaDuration) {

                currentPosition = 0
                startShortVideoTime = System.currentTimeMillis()

                players.seekToDefaultPosition()
                audioPlayer?.seekToDefaultPosition()

                videoTimeHistory.add(VideoPoint(currentPosition, true))
            }

            isHardPause = false

            playerState.isPlayerPlaying = true

            playAfterCheckDuration()
        }
    }

    private fun getAudioButtonIconResByPlayerState(): Int {
        return if (playerState.isVolumeOn) {
            R.drawable.ic_video_volume_on
        } else {
            R.drawable.ic_video_volume_off
        }
    }

    /**
     * Clamps the target to [0, priorityMediaDuration]. Example: at 25 000 on a 30 000 timeline,
     * +10 000 gives 30 000, and at 4 000, −10 000 gives 0. Before a duration is chosen,
     * C.TIME_UNSET is a large negative value, so every seek resolves to 0.
     */
    private fun getSeekPosition(incrementMs: Long): Long {
        return max(min(currentPosition + incrementMs, priorityMediaDuration), 0L)
    }

    private fun getSubtitleButtonIconResByPlayerState(): Int {
        return if (playerState.isSubtitleOn) {
            R.drawable.ic_video_subtitles_on
        } else {
            R.drawable.ic_video_subtitles_off
        }
    }

    /**
     * Called from setControllerViews so that each new view set gets click handlers.
     */
    private fun initControllerButtonsListener() {
        controllerViews?.let { views ->
            views.playPauseButton?.setOnClickListener { onPlayPauseClick() }

            views.rewindButton?.setOnClickListener { onRewindClick() }

            views.fastForwardButton?.setOnClickListener { onFastForwardClick() }

            views.audioButton?.setOnClickListener { onAudioClick() }

            views.subtitleButton?.setOnClickListener { onSubtitleClick() }
        }
    }

    /**
     * Truncates, so 1 999 ms gives 1.
     */
    private fun msToS(ms: Long) = TimeUnit.MILLISECONDS.toSeconds(ms).toInt()

    /**
     * Volume changes only when the player accepts volume commands and an audio track exists;
     * either failed check goes to onNotAvailableAudioButtonClick. The button icon and
     * playerState.isVolumeOn follow the volume that was set.
     */
    private fun muteAudio(isMute: Boolean, player: ExoPlayer) {
        if (player.isCommandAvailable(Player.COMMAND_SET_VOLUME)) {
            if (!isAudioAvailable) {
                listener?.onNotAvailableAudioButtonClick()

                return
            }

            val volume = if (isMute) 0f else 1f

            player.volume = volume

            controllerViews?.audioButton?.setImageResource(
                if (volume == 0f) {
                    playerState.isVolumeOn = false

                    R.drawable.ic_video_volume_off
                } else {
                    playerState.isVolumeOn = true

                    R.drawable.ic_video_volume_on
                }
            )
        } else {
            listener?.onNotAvailableAudioButtonClick()
        }
    }

    /**
     * With a separate audio URL the sound comes from the audio player, because checkDuration mutes
     * the video, so that player is toggled; otherwise the video's own track is toggled.
     */
    private fun onAudioClick() {
        if (!currentAudioUrl.isNullOrEmpty()) {
            audioPlayer?.let { players -> muteAudio(!(players.volume == 0f), players) }
        } else {
            videoPlayer?.let { players ->
                muteAudio(!(players.volume == 0f), players)
            }
        }
    }

    /**
     * Ignored once the end of the timeline is reached.
     */
    private fun onFastForwardClick() {
        videoPlayer?.let { players ->
            if (currentPosition < priorityMediaDuration) {
                seekToPosition(getSeekPosition(players.seekForwardIncrement))
            }
        }
    }

    /**
     * Plays when the player is idle, ended or not set to play, and pauses otherwise. Controller
     * auto-show on the styled player view is switched back on before that.
     */
    private fun onPlayPauseClick() {
        videoPlayer?.let { players ->
            if (controllerViews?.styledPlayerView != null && controllerViews?.styledPlayerView?.controllerAutoShow != true) {
                controllerViews!!.styledPlayerView!!.controllerAutoShow = true
            }

            if (players.playbackState == Player.STATE_IDLE
                || players.playbackState == Player.STATE_ENDED
                || !players.playWhenReady
            ) {
                dispatchPlay()
            } else {
                dispatchPause()
            }
        }
    }

    private fun onRewindClick() {
        videoPlayer?.let { players -> seekToPosition(getSeekPosition(-players.seekBackIncrement)) }
    }

    /**
     * The choice is stored in playerState, which setupControllerButtons and subtitleListener both
     * check before showing the subtitle view.
     */
    private fun onSubtitleClick() {
        if (!isSubtitleAvailable) {
            listener?.onNotAvailableSubtitleButtonClick()

            return
        }

        controllerViews?.subtitleView?.let { view ->
            if (playerState.isSubtitleOn) {
                view.visibility = View.GONE

                playerState.isSubtitleOn = false

                controllerViews?.subtitleButton?.setImageResource(R.drawable.ic_video_subtitles_off)
            } else {
                view.visibility = View.VISIBLE

                playerState.isSubtitleOn = true

                controllerViews?.subtitleButton?.setImageResource(R.drawable.ic_video_subtitles_on)
            }
        }
    }

    /**
     * The shared start path after the duration decision and after dispatchPlay. It refreshes the
     * time bar and buttons, reapplies the speed, then sets playWhenReady. The audio player is
     * started only while the position lies inside the audio, which also excludes an unset
     * audioDuration.
     */
    private fun playAfterCheckDuration() {
        setupTimeBar()

        setupControllerButtons()

        changePlaybackSpeed(playerState.speed)

        videoPlayer?.playWhenReady = !isHardPause && playerState.isPlayerPlaying

        if (currentPosition < audioDuration) {
            audioPlayer?.playWhenReady = !isHardPause && playerState.isPlayerPlaying
        }

        videoTimeHistory.add(VideoPoint(currentPosition))
    }

    /**
     * Merges the audio URL and a subtitle file expected in cacheDir/subtitles under the URL's last
     * path segment. The file is parsed here only for the last entry's start time, which becomes
     * the subtitle duration. A null or empty parse result clears currentSubtitleUrl, so later
     * checks treat subtitles as absent.
     */
    private fun prepareAudio() {
        // setupAudioPlayer ends by calling prepareAudio itself.
        if (audioPlayer == null) {
            if (!currentAudioUrl.isNullOrEmpty() || !currentSubtitleUrl.isNullOrEmpty()) {
                setupAudioPlayer()
            }
        }

        audioPlayer?.let { players ->
            val mediaSources = mutableListOf<BaseMediaSource>()

            if (!currentAudioUrl.isNullOrEmpty()) {
                val media = MediaItem.Builder()
                    .setUri(currentAudioUrl)
                    .build()

                mediaSources.add(
                    ProgressiveMediaSource
                        .Factory(defaultCacheDataSourceFactory)
                        .createMediaSource(media)
                )
            }
            if (!currentSubtitleUrl.isNullOrEmpty()) {
                val subtitles: ArrayList<Subtitle>? =
                    SRTParser.getSubtitlesFromFile(
                        "${context.cacheDir}/subtitles/${currentSubtitleUrl?.substringAfterLast("/")}",
                        true
                    )

                if (subtitles.isNullOrEmpty()) {
                    currentSubtitleUrl = null
                } else {
                    subtitleDuration = subtitles.last().timeIn

                    val subtitleConfiguration =
                        MediaItem.SubtitleConfiguration.Builder(Uri.parse(currentSubtitleUrl!!))
                            .setMimeType(MimeTypes.APPLICATION_SUBRIP)
                            .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                            .build()
                    val subtitleMediaSource =
                        SingleSampleMediaSource.Factory(defaultCacheDataSourceFactory)
                            .createMediaSource(
                                subtitleConfiguration,
                                Util.msToUs(subtitleDuration)
                            )

                    mediaSources.add(subtitleMediaSource)
                }
            }

            // The player starts held at playerState.currentPosition so that checkPlayersState
            // decides when both tracks run; subtitleListener receives the cues.
            if (mediaSources.isNotEmpty()) {
                val mediaSource = MergingMediaSource(*mediaSources.toTypedArray())

                players.playWhenReady = false
                players.setMediaSource(mediaSource, playerState.currentPosition)
                players.addListener(subtitleListener)
                players.prepare()

                isAudioInit = true
            }
        }
    }

    /**
     * Called when the subtitles outlast the audio. It rebuilds the audio player's source with a
     * subtitle duration taken from the last entry's end time and starts at
     * playerState.audioPosition. Without a subtitle URL it reloads the audio alone, and without an
     * audio URL it does nothing.
     */
    private fun prepareSubtitle() {
        if (!currentAudioUrl.isNullOrEmpty()) {
            if (audioPlayer == null) {
                setupAudioPlayer()
            }

            audioPlayer?.let { players ->
                val mediaAudio = MediaItem.Builder().setUri(currentAudioUrl).build()
                val audioSource = ProgressiveMediaSource
                    .Factory(defaultCacheDataSourceFactory)
                    .createMediaSource(mediaAudio)

                if (!currentSubtitleUrl.isNullOrEmpty()) {
                    val subtitles: ArrayList<Subtitle> =
                        SRTParser.getSubtitlesFromFile(
                            "${context.cacheDir}/subtitles/${currentSubtitleUrl?.substringAfterLast("/")}",
                            true
                        )

                    if (subtitles.isNotEmpty()) {
                        subtitleDuration = subtitles.last().timeOut
                    }

                    val subtitleConfiguration =
                        MediaItem.SubtitleConfiguration.Builder(Uri.parse(currentSubtitleUrl!!))
                            .setMimeType(MimeTypes.APPLICATION_SUBRIP)
                            .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                            .build()
                    val subtitleSource =
                        SingleSampleMediaSource.Factory(defaultCacheDataSourceFactory)
                            .createMediaSource(
                                subtitleConfiguration,
                                Util.msToUs(subtitleDuration)
                            )

                    val mediaSource = MergingMediaSource(subtitleSource, audioSource)

                    players.playWhenReady = false
                    players.setMediaSource(mediaSource, playerState.audioPosition)
                    players.addListener(subtitleListener)
                    players.prepare()

                    return
                }

                players.setMediaSource(audioSource, playerState.audioPosition)
                players.playWhenReady = false
                players.prepare()

            }
        }
    }

    /**
     * Loads the video through the caching factory at playerState.currentPosition, held paused. It
     * does nothing before setupVideoPlayer has built the player or while the URL is empty.
     */
    private fun prepareVideo() {
        if (currentVideoUrl.isNotEmpty()) {
            videoPlayer?.let { players ->
                val data = MediaItem.Builder()
                    .setUri(currentVideoUrl)
                    .build()
                val mediaSource: MediaSource = ProgressiveMediaSource
                    .Factory(defaultCacheDataSourceFactory)
                    .createMediaSource(data)

                players.setMediaSource(mediaSource, playerState.currentPosition)
                players.playWhenReady = false
                players.prepare()

                isVideoInit = true
            }
        }
    }

    /**
     * Detaches each listener this class may have added, releases the players, then nulls them and
     * clears the init flags so that setupPlayer and setMedia can build fresh ones.
     */
    private fun releasePlayer() {
        videoPlayer?.let { players ->
            players.removeListener(playerEventListener)
            players.removeListener(videoPlayerReadyListener)
            players.removeListener(videoProgressListener)
            players.removeListener(videoEventListener)
            players.clearVideoSurface()
            players.release()
        }

        audioPlayer?.let { players ->
            players.removeListener(playerEventListener)
            players.removeListener(subtitleListener)
            players.removeListener(audioPlayerEndedListener)
            players.removeListener(audioPlayerReadyListener)
            players.removeListener(audioProgressListener)
            players.removeListener(audioErrorListener)
            players.clearVideoSurface()
            players.release()
        }

        controllerViews?.timeBarView?.removeListener(scrubberListener)

        isVideoInit = false
        isAudioInit = false

        videoPlayer = null
        audioPlayer = null
    }

    /**
     * A seek made after the end of the timeline was reached also resumes playback; otherwise the
     * playing state is kept. A target past the video's end restarts a short video; when audio
     * drives, the video wraps instead. Example: video 40 000, target 95 000 puts the video at 15
     * 000 and the audio at 95 000.
     */
    private fun seekToPosition(position: Long) {
        videoPlayer?.let { players ->
            val autoPlay = if (currentPosition >= priorityMediaDuration) {
                true
            } else {
                playerState.isPlayerPlaying
            }

            if (position >= videoDuration && isShortVideo) {
                players.seekToDefaultPosition()
            } else if (position >= videoDuration && priorityMediaType == AUDIO && videoDuration > 0) {
                players.seekTo(position % videoDuration)
            } else {
                players.seekTo(position)
            }

            // After an audio error the audio player is left where it is.
            if (!isErrorAudio) {
                audioPlayer?.seekTo(position)
            }

            if (isShortVideo) {
                currentPosition = position

                changeStartShortVideoTime()
            }

            updateTimeline()

            audioPlayer?.playWhenReady = autoPlay
            videoPlayer?.playWhenReady = autoPlay

            playerState.isPlayerPlaying = autoPlay

            // Flagged as a discontinuity so the range jumped over is not counted as watched.
            videoTimeHistory.add(VideoPoint(currentPosition, true))
        }
    }

    /**
     * Builds a player only while no audio source has been prepared and only if there is something
     * to load, then prepares it.
     */
    private fun setupAudioPlayer() {
        if (isAudioInit) return
        if (!currentAudioUrl.isNullOrEmpty() || !currentSubtitleUrl.isNullOrEmpty()) {
            audioPlayer = ExoPlayer.Builder(context)
                .setLoadControl(buildLoadControl())
                .build().also {
                    it.addListener(audioPlayerReadyListener)
                    it.addListener(audioProgressListener)
                    it.addListener(audioErrorListener)
                }
        }

        prepareAudio()
    }

    /**
     * A separate audio URL always counts as available audio. Otherwise the video counts only while
     * the player reports an audio format. Volume is reapplied from playerState on each call,
     * including after a view swap.
     */
    private fun setupControllerButtons() {
        if (!currentAudioUrl.isNullOrEmpty()) {
            isAudioAvailable = true

            controllerViews?.audioButton?.setImageResource(getAudioButtonIconResByPlayerState())

            audioPlayer?.volume = if (playerState.isVolumeOn) 1f else 0f
        } else {
            videoPlayer?.let { players ->
                if (players.audioFormat != null) {
                    isAudioAvailable = true

                    controllerViews?.audioButton?.setImageResource(getAudioButtonIconResByPlayerState())

                    players.volume = if (playerState.isVolumeOn) 1f else 0f
                } else {
                    isAudioAvailable = false

                    controllerViews?.audioButton?.setImageResource(R.drawable.ic_video_no_volume)
                }
            }
        }

        if (!currentSubtitleUrl.isNullOrEmpty()) {
            isSubtitleAvailable = true

            controllerViews?.subtitleView?.visibility =
                if (playerState.isSubtitleOn) View.VISIBLE else View.GONE

            controllerViews?.subtitleButton?.setImageResource(getSubtitleButtonIconResByPlayerState())
        } else {
            isSubtitleAvailable = false

            controllerViews?.subtitleButton?.setImageResource(R.drawable.ic_video_no_subtitles)
        }
    }

    /**
     * Sets the duration label and the bar length from the priority duration, then refreshes the
     * position.
     */
    private fun setupTimeBar() {
        controllerViews?.timeBarView?.let { bar ->

            controllerViews?.tvDuration?.text =
                Util.getStringForTime(formatBuilder, formatter, priorityMediaDuration)

            bar.setDuration(priorityMediaDuration)

            if (isShortVideo) {
                changeStartShortVideoTime()
            }

            updateTimeline()
        }
    }

    private fun setupVideoPlayer() {
        if (isVideoInit) return

        videoPlayer = ExoPlayer.Builder(context)
            .setSeekForwardIncrementMs(seekForwardIncrementMs)
            .setSeekBackIncrementMs(seekBackIncrementMs)
            .setLoadControl(loadControlVideo)
            .build().also { it ->
                it.addListener(videoPlayerReadyListener)
                it.addListener(videoProgressListener)
                it.addListener(videoEventListener)
            }

        prepareVideo()
    }

    /**
     * Uses the video player unless audio drives a long timeline. Short media pauses once the
     * wall-clock position reaches MIN_MEDIA_DURATION, even though the video loops. Tick example: a
     * 120 000 ms timeline at speed 1 gives 120 ms, and at speed 2 gives 60 ms, kept within 30–200
     * ms. While paused but neither ended nor idle, it polls every 1 000 ms; when ended or idle, it
     * stops.
     */
    private fun updateTimeline() {
        val players: Player? =
            if (isShortVideo || priorityMediaType != AUDIO) {
                videoPlayer
            } else {
                audioPlayer
            }

        if (!isShortVideo) {
            currentPosition = players?.contentPosition ?: 0L
            currentBufferedPosition = players?.contentBufferedPosition ?: 0L
        }

        controllerViews?.timeBarView?.setPosition(currentPosition)
        controllerViews?.timeBarView?.setBufferedPosition(currentBufferedPosition)

        if (!isScrubbing) {
            controllerViews?.tvCurrentPosition?.text =
                Util.getStringForTime(formatBuilder, formatter, currentPosition)
        }

        controllerViews?.timeBarView?.removeCallbacks(updateProgressAction)

        val playbackState = players?.playbackState

        if (players != null && players.isPlaying) {
            // a tenth of a percent of the media duration, scaled by the playback speed
            val mediaTimeDeltaMs = priorityMediaDuration * 0.1 / 100
            val speed = videoPlayer?.playbackParameters?.speed ?: 0f
            val playbackRealTimeMs: Long =
                if (speed > 0) (mediaTimeDeltaMs / speed).toLong() else MAX_UPDATE_INTERVAL_MS.toLong()

            val delayMs =
                Util.constrainValue(
                    playbackRealTimeMs,
                    DEFAULT_TIME_BAR_MIN_UPDATE_INTERVAL_MS.toLong(),
                    DEFAULT_TIME_BAR_MAX_UPDATE_INTERVAL_MS.toLong()
                )

            if (isShortVideo) {
                if (currentPosition >= MIN_MEDIA_DURATION) {
                    pause()
                }

                currentPosition =
                    (abs(startShortVideoTime - System.currentTimeMillis()) * speed).toLong()
            }

            controllerViews?.timeBarView?.postDelayed(updateProgressAction, delayMs)
        } else if (players != null && playbackState != Player.STATE_ENDED && playbackState != Player.STATE_IDLE) {
            controllerViews?.timeBarView?.postDelayed(updateProgressAction, MAX_UPDATE_INTERVAL_MS.toLong())
        }
    }

    /**
     * First closes the log at the current position. Each consecutive pair (a, b) marks seconds [a,
     * b) as seen unless b is a discontinuity. Example: points 0, 10, 25 (discontinuity), 28 give
     * 10 + 0 + 3 = 13. A backward pair adds nothing, seconds past the timeline are ignored, and
     * the result is 0 before a duration is known.
     */
    fun calculateViewTime(): Int {
        videoTimeHistory.add(VideoPoint(currentPosition))

        priorityMediaDuration.takeIf { it != C.TIME_UNSET }?.let { totalTime ->
            val secondCounter = msToS(totalTime)
            val isSeen = MutableList(secondCounter) { 0 }

            videoTimeHistory.forEachIndexed { index, videoPoint ->
                if (index + 1 < videoTimeHistory.size) {
                    val nextVideoPoint =
                        videoTimeHistory[index + 1]

                    val startSecond = msToS(videoPoint.positionMs)
                    val endSecond: Int =
                        if (nextVideoPoint.isPositionDiscontinuity) {
                            startSecond
                        } else {
                            msToS(nextVideoPoint.positionMs)
                        }

                    for (i in startSecond until endSecond) {
                        if (i < isSeen.size) {
                            isSeen[i] = 1
                        }
                    }
                }
            }

            return isSeen.filter { it == 1 }.size
        }

        return 0
    }

    /**
     * Applies the speed to both players and to playerState; short media is re-anchored so its
     * position stays continuous. Label example: 2.0 shows "2 x" and 1.5 shows "1.5 x". Does
     * nothing before the video player exists.
     */
    fun changePlaybackSpeed(speed: Float) {
        videoPlayer?.let { players ->
            playerState.speed = speed

            players.playbackParameters = PlaybackParameters(speed)

            audioPlayer?.playbackParameters = PlaybackParameters(speed)

            if (isShortVideo) {
                changeStartShortVideoTime()
            }

            controllerViews?.speedButton?.text =
                "${if (speed == speed.toInt().toFloat()) speed.toInt() else speed} x"

            updateTimeline()
        }
    }

    fun getAudioPlayer(): ExoPlayer? = audioPlayer

    fun getAudioRestartCounter() = audioRestartCounter

    /**
     * Positions come live from the players, and a missing player reports 0.
     */
    fun getPlayerState(): PlayerState = PlayerState(
        videoPlayer?.currentPosition ?: 0L,
        audioPlayer?.currentPosition ?: 0L,
        currentPosition,
        playerState.speed,
        playerState.isVolumeOn,
        playerState.isSubtitleOn,
        playerState.isPlayerPlaying,
    )

    /**
     * Whole seconds, or 0 before a duration is chosen.
     */
    fun getPriorityMediaDuration(): Int {
        priorityMediaDuration.takeIf { it != C.TIME_UNSET }?.let {
            return msToS(it)
        }

        return 0
    }

    fun getVideoHeight(): Int {
        return videoPlayer?.videoFormat?.height ?: 0
    }

    fun getVideoPlayer(): ExoPlayer? = videoPlayer

    fun getVideoRestartCounter() = videoRestartCounter

    /**
     * Returns the same list this class keeps appending to.
     */
    fun getVideoTimeHistory(): MutableList<VideoPoint> = videoTimeHistory

    fun getVideoWidth(): Int {
        return videoPlayer?.videoFormat?.width ?: 0
    }

    fun onDestroy() {
        releasePlayer()
    }

    fun onPause() {
        pause()
    }

    /**
     * Unlike dispatchPause, this keeps playerState.isPlayerPlaying unchanged, so playByState or
     * playIfCan can resume afterwards.
     */
    fun pause() {
        if (controllerViews?.styledPlayerView != null && controllerViews?.styledPlayerView?.controllerAutoShow != true) {
            controllerViews!!.styledPlayerView!!.controllerAutoShow = true
        }

        videoPlayer?.playWhenReady = false

        audioPlayer?.playWhenReady = false

        videoTimeHistory.add(VideoPoint(currentPosition))
    }

    fun playByState() {
        videoPlayer?.playWhenReady = !isHardPause && playerState.isPlayerPlaying

        audioPlayer?.playWhenReady = !isHardPause && playerState.isPlayerPlaying
    }

    fun playFromStart() {
        if (currentPosition != 0L) {
            seekToPosition(0L)
        }

        dispatchPlay()
    }

    /**
     * Resumes only if the user had been playing and the end of the timeline has not been reached.
     */
    fun playIfCan() {
        if (currentPosition < priorityMediaDuration && playerState.isPlayerPlaying) {
            playerState.isPlayerPlaying = true

            dispatchPlay()
        }
    }

    fun setAudioRestartCounter(audioRestartCounter: Int) {
        this.audioRestartCounter = audioRestartCounter
    }

    /**
     * Detaches the old styled player view from the player, wires the scrubber and buttons to the
     * new views, and repaints them from the current state (time, speed, subtitle, loading). With
     * cached cues and subtitles on, each cue overwrites the text, so the last one shows. Passing
     * null clears the views.
     */
    fun setControllerViews(views: PlayerControllerViews?) {
        controllerViews?.styledPlayerView?.player = null

        controllerViews = views

        views?.timeBarView?.addListener(scrubberListener)

        initControllerButtonsListener()

        setupControllerButtons()

        val speed = videoPlayer?.playbackParameters?.speed ?: 1f

        controllerViews?.speedButton?.text =
            "${if (speed == speed.toInt().toFloat()) speed.toInt() else speed} x"

        controllerViews?.timeBarView?.setDuration(priorityMediaDuration)

        controllerViews?.timeBarView?.setPosition(currentPosition)

        controllerViews?.timeBarView?.setBufferedPosition(currentBufferedPosition)

        controllerViews?.tvCurrentPosition?.text =
            Util.getStringForTime(formatBuilder, formatter, currentPosition)

        controllerViews?.tvDuration?.text =
            Util.getStringForTime(formatBuilder, formatter, priorityMediaDuration)

        if (latestCues.isNotEmpty() && playerState.isSubtitleOn) {
            latestCues.forEach { cue ->
                controllerViews?.subtitleView?.text = cue.text
            }
        } else {
            controllerViews?.subtitleView?.visibility = View.GONE
        }

        if (videoPlayer?.playbackState == Player.STATE_READY) {
            controllerViews?.videoProgressBar?.visibility = View.GONE
            controllerViews?.playPauseButton?.visibility = View.VISIBLE
        } else {
            controllerViews?.videoProgressBar?.visibility = View.VISIBLE
            controllerViews?.playPauseButton?.visibility = View.INVISIBLE
        }
    }

    /**
     * Takes effect at the next playByState or playAfterCheckDuration; on its own it does not stop
     * a running player.
     */
    fun setHardPause(value: Boolean) {
        isHardPause = value
    }

    fun setListener(helperListener: VideoHelperListener?) {
        listener = helperListener
    }

    /**
     * With a null or empty audio and subtitle URL, the video alone drives playback.
     */
    fun setMedia(videoUrl: String, audioUrl: String? = null, subtitleUrl: String? = null) {
        currentVideoUrl = videoUrl
        currentAudioUrl = audioUrl
        currentSubtitleUrl = subtitleUrl

        prepareAudio()

        prepareVideo()
    }

    /**
     * playWhenReady is applied straight from the new state, ignoring isHardPause.
     */
    fun setPlayerState(newPlayerState: PlayerState) {
        playerState = newPlayerState

        videoPlayer?.let { players ->
            players.playWhenReady = newPlayerState.isPlayerPlaying
            players.playbackParameters = PlaybackParameters(playerState.speed)
        }

        audioPlayer?.let { players ->
            players.playWhenReady = playerState.isPlayerPlaying
            players.playbackParameters = PlaybackParameters(playerState.speed)
        }

        changePlaybackSpeed(playerState.speed)
    }

    fun setVideoEndCallback(callback: (() -> Unit)?) {
        videoEndCallback = callback
    }

    fun setVideoRestartCounter(videoRestartCounter: Int) {
        this.videoRestartCounter = videoRestartCounter
    }

    fun setupPlayer() {
        if (videoPlayer == null) {
            setupVideoPlayer()
        }
    }

    /* listeners */

    private val audioPlayerReadyListener = object : Player.Listener {
        // Fires on each READY state until checkDuration removes this listener. If the duration is
        // unknown, the cached audio is cleared and re-prepared. If the subtitles outlast the
        // audio, the source is rebuilt first; otherwise the duration decision runs.
        override fun onPlaybackStateChanged(state: Int) {
            audioPlayer?.let { players ->
                if (state == Player.STATE_READY) {
                    if (players.isCommandAvailable(Player.COMMAND_GET_CURRENT_MEDIA_ITEM)) {
                        players.contentDuration.takeIf { it != C.TIME_UNSET }?.let { duration ->
                            audioDuration = duration
                        } ?: run {
                            // the audio is restarted from a cleared cache only once
                            if (audioRestartCounter < 1) {
                                currentAudioUrl?.takeIf { it.isNotEmpty() }?.let { link ->
                                    setAudioRestartCounter(audioRestartCounter + 1)

                                    clearCacheAndRestart(link, AUDIO)
                                }
                            }
                        }

                        if (subtitleDuration != C.TIME_UNSET && subtitleDuration > audioDuration) {
                            prepareSubtitle()
                        } else {
                            checkDuration()
                        }
                    }
                }
            }
        }
    }

    /**
     * Attached only when audio drives the timeline; because the video loops under it, the audio's
     * end is what stops playback.
     */
    private val audioPlayerEndedListener = object : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {
            audioPlayer?.let {
                if (state == Player.STATE_ENDED) {
                    videoPlayer?.pause()
                    audioPlayer?.pause()

                    playerState.isPlayerPlaying = false
                }
            }
        }
    }

    /**
     * Attached by checkDuration to the player that drives the timeline. updateTimeline stops
     * rescheduling once a player ends or goes idle, so these events restart the tick.
     */
    private val playerEventListener = object : Player.Listener {
        override fun onEvents(player: Player, events: Player.Events) {
            if (events.containsAny(
                    Player.EVENT_PLAYBACK_STATE_CHANGED,
                    Player.EVENT_PLAY_WHEN_READY_CHANGED,
                    Player.EVENT_IS_PLAYING_CHANGED,
                    Player.EVENT_POSITION_DISCONTINUITY,
                    Player.EVENT_TIMELINE_CHANGED,
                    Player.EVENT_AVAILABLE_COMMANDS_CHANGED
                )
            ) {
                updateTimeline()
            }
        }
    }

    /**
     * Records the duration, or, if it is unknown, clears the cached video once and re-prepares it;
     * checkDuration runs either way.
     */
    private val videoPlayerReadyListener = object : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {
            videoPlayer?.let { players ->
                if (state == Player.STATE_READY
                    && players.isCommandAvailable(Player.COMMAND_GET_CURRENT_MEDIA_ITEM)
                ) {
                    players.contentDuration.takeIf { it != C.TIME_UNSET }?.let { duration ->
                        videoDuration = duration
                    } ?: run {
                        // the video is restarted from a cleared cache only once
                        if (videoRestartCounter < 1
                            && currentVideoUrl.isNotEmpty()
                        ) {
                            setVideoRestartCounter(videoRestartCounter + 1)

                            clearCacheAndRestart(currentVideoUrl, VIDEO)
                        }
                    }

                    checkDuration()
                }
            }

        }
    }

    /**
     * Each video state change re-syncs both players; at the end it calls videoEndCallback and
     * closes the history segment.
     */
    private val videoProgressListener = object : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {
            super.onPlaybackStateChanged(state)

            videoPlayer?.let {
                checkPlayersState()

                if (it.playbackState == Player.STATE_ENDED) {
                    videoEndCallback?.invoke()

                    videoTimeHistory.add(VideoPoint(currentPosition))
                }
            }
        }
    }

    /**
     * Appends a plain history point at currentPosition whenever the batch contains the event
     * matched below.
     */
    private val videoEventListener = object : Player.Listener {
        override fun onEvents(player: Player, events: Player.Events) {
            super.onEvents(player, events)

            if (events.containsAny(26)) {
                videoTimeHistory.add(VideoPoint(currentPosition))
            }
        }
    }

    private val audioProgressListener = object : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {
            super.onPlaybackStateChanged(state)

            audioPlayer?.let {
                checkPlayersState()
            }
        }
    }

    /**
     * An audio failure does not stop playback. If the video is already ready, the duration
     * decision runs again so the video can take over the timeline; otherwise the video's ready
     * listener runs it later.
     */
    private val audioErrorListener = object : Player.Listener {
        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)

            isErrorAudio = true
            audioDuration = 0L

            videoPlayer?.let {
                if (it.playbackState == Player.STATE_READY)
                    checkDuration()
            }
        }
    }

    /* scrubber */
    private val scrubberListener = object : TimeBar.OnScrubListener {
        override fun onScrubMove(timeBar: TimeBar, position: Long) {
            controllerViews?.tvCurrentPosition?.text =
                Util.getStringForTime(formatBuilder, formatter, position)
        }

        override fun onScrubStart(timeBar: TimeBar, position: Long) {
            controllerViews?.tvCurrentPosition?.text =
                Util.getStringForTime(formatBuilder, formatter, position)

            isScrubbing = true

            pause()
        }

        override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
            if (!canceled) {
                videoTimeHistory.add(VideoPoint(currentPosition, false))

                videoTimeHistory.add(VideoPoint(position, true))

                seekToPosition(position)

                playByState()
            }

            isScrubbing = false
        }
    }

    /**
     * Does nothing while subtitles are off, including updating latestCues. With several cues each
     * one overwrites the text, so the last one shows.
     */
    private val subtitleListener = object : Player.Listener {
        override fun onCues(cueGroup: CueGroup) {
            if (playerState.isSubtitleOn) {
                if (cueGroup.cues.isNotEmpty()) {
                    controllerViews?.subtitleView?.visibility = View.VISIBLE
                } else {
                    controllerViews?.subtitleView?.visibility = View.GONE
                }

                cueGroup.cues.also { latestCues = it }
                    .forEach { cue ->
                        controllerViews?.subtitleView?.text = cue.text
                    }
            }
        }
    }

    /**
     * Kotlin runs property initializers top to bottom, and each of these reads the one above it.
     * Changing their order would hand an unset field to the factory being built.
     */
    private val defaultDataSourceFactory = createDefaultDataSourceFactory()
    private val defaultCacheDataSourceFactory = createCacheDataSourceFactory()
    private val defaultMediaSourceFactory = createDefaultMediaSourceFactory()

    companion object {
        // Tags for priorityMediaType and for clearCacheAndRestart's playerKey.
        private const val VIDEO = "video"
        private const val AUDIO = "audio"

        private const val BACK_BUFFER_DURATION = 10_000
        private const val MIN_BUFFER_DURATION = 8_000
        private const val MAX_BUFFER_DURATION = 8_000

        private const val MIN_PLAYBACK_START_BUFFER = 1_000
        private const val MIN_PLAYBACK_RESUME_BUFFER = 2_000

        // A lone video of this length or less is short; with audio, both tracks must be shorter
        // than this.
        private const val MIN_MEDIA_DURATION = 30_000L

        // Bounds for updateTimeline's tick delay while playing.
        private const val DEFAULT_TIME_BAR_MIN_UPDATE_INTERVAL_MS = 30
        private const val DEFAULT_TIME_BAR_MAX_UPDATE_INTERVAL_MS = 200
        private const val MAX_UPDATE_INTERVAL_MS = 1_000
    }
}
