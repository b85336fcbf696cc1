/*
 * Plays one video through a PlayerManager borrowed from the host activity or parent fragment. It
 * can add a second ExoPlayer for an external audio track and a SubRip subtitle track. onCreate
 * reads the arguments that getContentBundle wrote, and onViewCreated looks up cached files and
 * builds the media sources. When asked, initPlayer hands the source and playerEventListener to the
 * PlayerManager. Three broadcast receivers react to the cache services finishing downloads, so the
 * next end of playback or next source build uses the local file. A self-rescheduling runnable
 * moves the time bar and reports the video consumed at 35 percent, while state callbacks keep the
 * audio player in step with the video.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.interfaces.IVideoPlayerController;
import air.com.musclemotion.interfaces.VideoActivityChangeListener;
import air.com.musclemotion.interfaces.VideoWatchListener;
import air.com.musclemotion.interfaces.presenter.IVideoPA;
import air.com.musclemotion.interfaces.view.IBaseExercisesVideosVA;
import air.com.musclemotion.interfaces.view.IVideoVA;
import air.com.musclemotion.service.CacheAudioService;
import air.com.musclemotion.service.CacheSubtitleService;
import air.com.musclemotion.service.CacheVideoService;
import air.com.musclemotion.utils.AppUtils;
import air.com.musclemotion.utils.Broadcaster;
import air.com.musclemotion.utils.CacheFileUtils;
import air.com.musclemotion.utils.ContentHelper;
import air.com.musclemotion.utils.DebugLogger;
import air.com.musclemotion.utils.DownloadsMode;
import air.com.musclemotion.utils.PlayerManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.TextOutput;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.MimeTypes;

import java.io.File;
import java.util.List;

public abstract class BaseVideoFragment<I extends IVideoPA.VA> extends BaseFragment<I> implements IVideoVA {

    /**
     * Argument keys that getContentBundle writes and onCreate reads back; both sides must use the
     * same constants or the value arrives as null or false.
     */
    private static final String KEY_AUDIO_URL = "key_audio_url";
    private static final String KEY_SUBTITLES_URL = "key_subtitles_url";
    private static final String KEY_IS_THEORY_EXERCISE = "key_is_theory_exercise";
    private static final String KEY_VIDEO_URL = "key_video_url";
    private static final String KEY_VIDEO_ID = "key_video_id";
    private static final String KEY_TITLE = "key_title";
    private static final String KEY_ITEM_ID = "key_item_id";
    private static final String KEY_CHAPTER = "key_chapter";
    private static final String KEY_OFFLINE_MODE = "key_offline_mode";
    private static final String KEY_NEED_INIT = "key_need_init";
    private static final String KEY_PLAYLIST = "key_playlist";

    /**
     * Delay in milliseconds between runs of customVideoProgressUpdateRunnable, so the time bar is
     * refreshed roughly twenty times a second while playing.
     */
    private static final long PROGRESS_UPDATE_TIME_DELAY = 45;
    /**
     * Minimum jump in milliseconds before lastProgressPosition is replaced, e.g. last 1000 and
     * current 1020 keeps 1000, current 1045 stores 1045.
     */
    private static final long PROGRESS_UPDATE_DURATION_DELAY = 30;
    /**
     * Videos shorter than this many milliseconds, in a chapter other than "exercise", wait
     * VIDEO_FREEZE before their end of playback is handled.
     */
    private static final long MIN_VIDEO_LENGTH = 6000;
    /**
     * Percent of the duration that must be reached before VideoWatchListener.videoConsumed is
     * called.
     */
    private static final long PERCENT_FOR_CONSUME = 35;
    /**
     * Milliseconds the end of a short video is held on screen before playFinished runs.
     */
    private static final long VIDEO_FREEZE = 2000;

    private static final String KEY_SECTION = "key_section";

    /**
     * Instance-state keys written in onSaveInstanceState and read in onViewCreated.
     */
    private static final String RESTORE_VIDEO_STATE = "restore_state";
    private static final String RESTORE_SAVED_CURRENT_POSITION = "restore_position";
    private static final String AUDIO_PLAYER_PLAYBACK = "audio_playback_state";

    /**
     * Read by shouldPause; while false, every READY callback pauses the video and the audio even
     * if the page is visible.
     */
    public boolean isForeground = true;
    /**
     * Comes from the arguments; when false, onViewCreated builds the sources but skips initPlayer,
     * so something else has to call initPlayer before the video plays.
     */
    private boolean isNeedInit = true;
    /**
     * Recomputed on every state change of the video player, from the duration and the chapter.
     */
    private boolean needFreeze = false;

    /**
     * Holds only the delayed progress-view runnable posted by showDelayProgressView; clearing it
     * on READY, on IDLE and in unlock keeps the spinner from appearing after a short buffering.
     */
    private Handler mHandler = new Handler();

    private long savedCurrentPosition = -1; // -1 when no position was saved
    private int savedAudioPlayerState = Player.STATE_IDLE; //restore audio player state after pause

    /**
     * Set by the receivers when the current URL finishes caching; the swap happens at the next end
     * of playback so the running stream is not cut off.
     */
    private boolean isNeedSwitchToCacheVideo = false;
    private boolean isNeedSwitchToCacheAudio = false;

    /**
     * isPlaylist comes from the arguments; isRepeatMode is only turned on by enableRepeatMode,
     * which refuses in playlist mode, so at most one of them drives playFinished.
     */
    private boolean isPlaylist = false;
    private boolean isRepeatMode = false;

    /**
     * A null or empty URL means that track is absent; audioUrl is also set to null when the audio
     * player reports an error, which turns external audio off for the rest of this fragment.
     */
    @Nullable
    public String videoUrl;
    @Nullable
    public String audioUrl;
    @Nullable
    public String subtitlesUrl;

    public String videoId;
    public String itemId;
    public String title;
    public String chapter;
    public String section;
    public boolean isTheoryExercise;
    /**
     * Left null unless the arguments contained KEY_OFFLINE_MODE.
     */
    public DownloadsMode offlineMode;

    /**
     * Network and local factories for the video and subtitle sources; createMediaSource and
     * createSubtitleSource pick the local one whenever a cached file is known.
     */
    @NonNull
    private DataSource.Factory dataSourceFactory = AppUtils.createDefaultDataSourceFactory();
    @NonNull
    private DataSource.Factory localDataSourceFactory = AppUtils.createLocalDataSourceFactory();

    @NonNull
    private ExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();

    /**
     * Taken from the IVideoPlayerController in onViewCreated; while null, most public playback
     * methods return early.
     */
    @Nullable
    private PlayerManager playerManager;
    /**
     * Separate player for the external audio track, created in initPlayer only when audioUrl is
     * set; the video is then set to volume 0 so sound comes from this player.
     */
    @Nullable
    private SimpleExoPlayer audioPlayer;
    /**
     * Source currently prepared on audioPlayer; null means prepareAudioMediaSource will build and
     * prepare a new one, which is how the STATE_ENDED handler forces a replay to start fresh.
     */
    @Nullable
    private MediaSource audioSource;
    /**
     * The audio player that already carries the state listener from
     * configureAudionButtonFunctional, so repeated READY callbacks do not stack duplicate
     * listeners on the same player.
     */
    @Nullable
    private SimpleExoPlayer listenedAudioPlayer;

    /**
     * When true, the next preparePlayVideo without the ignore flag resumes from
     * savedCurrentPosition instead of restarting; set in onStop or restored from saved state, and
     * cleared once used.
     */
    public boolean isRestoredState = false;

    @NonNull
    private DataSource.Factory audioSourceFactory = AppUtils.createDefaultDataSourceFactory();
    @NonNull
    private DataSource.Factory localAudioSourceFactory = AppUtils.createLocalDataSourceFactory();

    @NonNull
    private ExtractorsFactory audioExtractorsFactory = new DefaultExtractorsFactory();

    /**
     * The video source handed to selectItem or replaceSource; it carries the subtitles only when
     * there is no external audio, since otherwise the audio player carries them.
     */
    @Nullable
    private MediaSource currentMediaSource;

    /**
     * Bound player view; its subtitle view is fed either by the merged video source or by
     * textOutputListener from the audio player.
     */
    @BindView(R.id.simpleExoPlayerView)
    public PlayerView simpleExoPlayerView;
    @BindView(R.id.play_audio)
    @Nullable
    public ImageView audioButton;
    @BindView(R.id.show_subtitles)
    @NonNull
    public ImageView subtitlesButton;

    /**
     * Runs customVideoProgressUpdateRunnable; it is cleared in stopCustomProgressUpdate and before
     * each new post, so at most one tick is pending.
     */
    private final Handler customProgressHandler = new Handler();
    /**
     * Set by initCustomProgressView and cleared in releasePlayers; while null, ticks keep
     * rescheduling but do no work.
     */
    private PlayerView customProgressVideoExoplayerView;
    /**
     * Found lazily by id exo_progress on the first playing tick, then reused until releasePlayers
     * clears it.
     */
    private DefaultTimeBar cachedDefaultTimeBar;
    /**
     * Last position kept by the progress tick; onPlayerStateChanged also overwrites it with the
     * duration on each state change.
     */
    public long lastProgressPosition = 0;
    /**
     * True until the consume threshold is reported; nothing resets it, so videoConsumed fires at
     * most once per fragment instance.
     */
    private boolean checkForConsume = true;
    /**
     * Holds the delayed playFinished for short videos; stopCustomProgressUpdate clears it, so
     * stopping the fragment also cancels a pending end of playback.
     */
    private final Handler freezeHandler = new Handler();

    /**
     * Duration from the PlayerManager, refreshed on every state change; while 0 the consume
     * percentage is not computed, which avoids dividing by zero.
     */
    private long videoDuration = 0;

    /**
     * Progress loop: while the video is playing and ready, it pushes the position into the time
     * bar, calls onProgressUpdated and checks the consume threshold, then always schedules itself
     * again.
     */
    private Runnable customVideoProgressUpdateRunnable = new Runnable() {
        @Override
        public void run() {
            if (playerManager != null && customProgressVideoExoplayerView != null) {
                // Ticks while paused or buffering skip all work but still reschedule below.
                if (playerManager.getPlayWhenReady()
                        && playerManager.getPlaybackState() == Player.STATE_READY) {
                    // The time bar lives inside the player view's controller layout; if the view
                    // found under that id is not a DefaultTimeBar, the cache stays null and no
                    // position is pushed.
                    if (cachedDefaultTimeBar == null) {
                        View defaultTimeBar = customProgressVideoExoplayerView.findViewById(R.id.exo_progress);
                        if (defaultTimeBar instanceof DefaultTimeBar) {
                            cachedDefaultTimeBar = ((DefaultTimeBar) defaultTimeBar);
                        }
                    }

                    if (cachedDefaultTimeBar != null) {
                        long currentPosition = playerManager.getCurrentPosition();
                        // A position of 0 is skipped, so nothing is reported before playback has
                        // actually advanced.
                        if (currentPosition > 0) {
                            if (Math.abs(currentPosition - lastProgressPosition) >= PROGRESS_UPDATE_DURATION_DELAY) {
                                lastProgressPosition = currentPosition;
                            }

                            cachedDefaultTimeBar.setPosition(currentPosition);
                            onProgressUpdated();

                            if (checkForConsume && getActivity() != null) {
                                if (getActivity() instanceof VideoWatchListener) {
                                    if (videoDuration > 0) {
                                        // The percentage is truncated to a long before comparing,
                                        // e.g. 21000 of 60000 ms gives 35.0 and reports consumed,
                                        // while 20999 gives 34.998, truncated to 34, and waits.
                                        double currentPercent = currentPosition / (double) videoDuration * 100;
                                        if ((long) currentPercent >= PERCENT_FOR_CONSUME) {
                                            ((VideoWatchListener) getActivity()).videoConsumed(videoId);
                                            checkForConsume = false;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Outside every condition on purpose of the loop's shape: the chain only ends when
            // stopCustomProgressUpdate or releasePlayers removes the pending callback.
            startCustomProgressUpdate();
        }
    };

    /**
     * Subclass hooks: onProgressUpdated runs on each playing tick, onVideoDownloaded gets the name
     * from a downloading_files_finished broadcast, setupPlayerViews and onPlayerCreated run at the
     * end of initPlayer, and videoFinished runs from finishVideo and audioPlayFinished.
     */
    public abstract void onProgressUpdated();
    public abstract void onVideoDownloaded(String s);
    public abstract void setupPlayerViews();
    public abstract void videoFinished();
    public abstract void onPlayerCreated();

    // IVideoVA's player callbacks: the player reports to playerEventListener, so these do nothing.
    @Override public void onTimelineChanged(Timeline timeline, int reason) {}
    @Override public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {}
    @Override public void onLoadingChanged(boolean isLoading) {}
    @Override public void onPlayerError(ExoPlaybackException error) {}
    @Override public void onPositionDiscontinuity(int reason) {}
    @Override public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}
    @Override public void onPlaybackSuppressionReasonChanged(int i) {}
    @Override public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {}
    @Override public void onIsPlayingChanged(boolean isPlaying) {}
    @Override public void onRepeatModeChanged(int repeatMode) {}
    @Override public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {}
    @Override public void onSeekProcessed() {}

    /**
     * Handles two broadcasts from CacheVideoService, registered in getCachedVideoFile: a
     * downloading_files_finished action, passed to onVideoDownloaded, or a single finished video
     * download.
     */
    private BroadcastReceiver serviceVideoBroadcastReceiver = new BroadcastReceiver() {
        
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (!TextUtils.isEmpty(action) && action.equals("downloading_files_finished")) {
                String name = CacheVideoService.getDownloadName(intent);
                onVideoDownloaded(name);
                return;
            }
            String url = CacheVideoService.getDownloadedVideoUrl(intent);
            Logger.e(BaseVideoFragment.class.getSimpleName(), "Comes cached video url:\n" + url);
            // Downloads for any URL other than the current videoUrl are ignored.
            if (!TextUtils.isEmpty(url) && url.equals(BaseVideoFragment.this.videoUrl)) {
                // The file is checked again on disk before the switch flag is raised; if it is
                // missing the fragment keeps streaming.
                boolean cachedFileExists = CacheFileUtils.isCachedFileExists(context, url);
                if (cachedFileExists) {
                    cachedVideoPath = CacheFileUtils.getCachedFile(context, url);
                    boolean needSwitch = cachedVideoPath != null;
                    if (needSwitch) {
                        // Only flags the switch; playFinished calls refreshPlayerIfSourceChanged
                        // at the next end of playback, which rebuilds the source from
                        // cachedVideoPath.
                        isNeedSwitchToCacheVideo = true;
                    }
                }
            }
        }
    };

    /**
     * Registered only when getCachedAudioFile starts a download; a matching, existing file is
     * stored in cachedAudioPath, and the switch is flagged only if an audio player exists to
     * receive it.
     */
    private BroadcastReceiver serviceAudioBroadcastReceiver = new BroadcastReceiver() {
       
        @Override
        public void onReceive(Context context, Intent intent) {
            String url = CacheAudioService.getDownloadedAudioUrl(intent);
            Logger.e(BaseVideoFragment.class.getSimpleName(), "Comes cached audio url:\n" + url);
            if (!TextUtils.isEmpty(url) && url.equals(BaseVideoFragment.this.audioUrl)) {
                boolean cachedFileExists = CacheFileUtils.isCachedFileExists(context, url);
                if (cachedFileExists) {
                    cachedAudioPath = CacheFileUtils.getCachedFile(context, url);
                    // The swap itself happens in the audio STATE_ENDED handler, which calls
                    // setAudioMediaSource after clearing the old source.
                    boolean needSwitch = audioPlayer != null;
                    if (needSwitch) {
                        isNeedSwitchToCacheAudio = true;
                    }
                }
            }
        }
    };
    
    /**
     * Registered when getCachedSubtitleFile starts a download; it only records the path, which
     * takes effect the next time createSubtitleSource runs in initMediaSources or
     * attachAudioSource.
     */
    private BroadcastReceiver serviceSubtitleBroadcastReceiver = new BroadcastReceiver() {
        
        @Override
        public void onReceive(Context context, Intent intent) {
            String url = CacheSubtitleService.getDownloadedSubtitleUrl(intent);
            Logger.e(BaseVideoFragment.class.getSimpleName(), "Comes cached subtitle url:\n" + url);
            if (!TextUtils.isEmpty(url) && url.equals(BaseVideoFragment.this.subtitlesUrl)) {
                boolean cachedFileExists = CacheFileUtils.isCachedFileExists(context, url);
                if (cachedFileExists) {
                    cachedSubtitlePath = CacheFileUtils.getCachedFile(context, url);
                }
            }
        }
    };
    
    /**
     * Listener passed to PlayerManager.selectItem; it drives the spinner, the audio sync and the
     * end-of-playback logic.
     */
    private PlayerManager.EventListener playerEventListener = new PlayerManager.EventListener() {

        @Override
        public void onTimelineChanged(Timeline timeline, int reason) {

        }

        @Override
        public void onTracksChanged(Tracks tracks) {

        }

        @Override
        public void onIsLoadingChanged(boolean isLoading) {}

        @Override
        public void onPlayerError(PlaybackException error) {
            logPlayerError((ExoPlaybackException) error, "onPlayerError(ExoPlaybackException error)\n");
        }

        @Override
        public void onPositionDiscontinuity(int reason) {
            String s = "onPositionDiscontinuity(int reason)  reason = ";
            Logger.e(BaseVideoFragment.class.getSimpleName(), s + reason);
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

        }

        @Override
        public void onPlaybackSuppressionReasonChanged(int i) {

        }

        // Every state change first refreshes the duration and the freeze decision, then branches
        // on the new state.
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            videoDuration = playerManager.getDuration();
            lastProgressPosition = videoDuration;
            // For example, a 4000 ms video in a chapter other than "exercise" freezes; the same
            // length in "exercise" or with no chapter ends at once.
            needFreeze = (lastProgressPosition < MIN_VIDEO_LENGTH && !TextUtils.isEmpty(chapter) && !chapter.equals("exercise"));

            switch (playbackState) {
                // Buffering video shows the spinner after a delay and pauses the external audio so
                // it does not run ahead of a stalled picture.
                case Player.STATE_BUFFERING:
                    showDelayProgressView();
                    pauseAudio();
                    break;
                case Player.STATE_ENDED:
                    updateControllerVisibility();
                    // An ended video on a page that is hidden or not in front gets no finish
                    // handling at all, not even the delayed one.
                    if (shouldPause()) {
                        return;
                    }

                    if (needFreeze) {
                        // Posted on freezeHandler so that stopCustomProgressUpdate can cancel it
                        // if the fragment stops during the two-second hold.
                        freezeHandler.postDelayed(() -> playFinished(playWhenReady), VIDEO_FREEZE);
                    } else {
                        playFinished(playWhenReady);
                    }
                    break;
                case Player.STATE_IDLE:
                    unlock();
                    break;
                // READY re-runs the audio setup each time, which also picks up a newly cached
                // audio file for the next prepare.
                case Player.STATE_READY:
                    // Cancels a spinner still pending from a short buffering.
                    mHandler.removeCallbacksAndMessages(null);
                    Logger.d(BaseVideoFragment.class.getSimpleName(), "onPlayerStateChanged() -> STATE_READY");
                    configAudioButtonView();

                    // A hidden page, or one that is not in front, stops both players and skips
                    // unlock.
                    if (shouldPause()) {
                        playerManager.pause();
                        pauseAudio();
                        return;
                    } else {
                        if (playWhenReady) {
                            if (isAudioAvailable()) {
                                // Audio that has played to its end stays silent until the user
                                // presses replay, which clears the ENDED state in
                                // updateAudioButton.
                                if (savedAudioPlayerState != Player.STATE_ENDED) {
                                    playAudio();
                                }
                            }
                        } else {
                            pauseAudio();
                        }
                    }
                    unlock();
                    break;
            }
        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {
        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

        }

        public void onSeekProcessed() {
        }
    };

    /**
     * Copies cues decoded by the audio player into the video view's subtitle view; it is added
     * only when subtitles are merged into the audio source, and removed on audio error or release.
     */
    private Player.Listener textOutputListener = new Player.Listener() {
        @Override
        public void onCues(List<Cue> cues) {
            cues.size();
            if (simpleExoPlayerView != null) {
                simpleExoPlayerView.getSubtitleView().setCues(cues);
            }
        }
    };

    @Nullable
    public String getVideoId() {
        return videoId;
    }
    
    /**
     * isAudioAvailable and isSubtitleAvailable treat null and "" alike as no track, and
     * isAudioAvailable turns false after an audio player error clears audioUrl.
     */
    public boolean isAudioAvailable() {
        return !TextUtils.isEmpty(audioUrl);
    }

    public boolean isSubtitleAvailable() {
        return !TextUtils.isEmpty(subtitlesUrl);
    }
    
    /**
     * Must be called after simpleExoPlayerView is bound; until then the progress loop runs without
     * updating anything.
     */
    public final void initCustomProgressView() {
        this.customProgressVideoExoplayerView = simpleExoPlayerView;
    }

    /**
     * Builds the arguments read in onCreate; offlineMode is written only when non-null, so
     * onCreate leaves the field null instead of reading a stored null.
     */
    @NonNull
    public static Bundle getContentBundle(@NonNull String itemId, @NonNull String url, @Nullable String audioUrl,
                                          @Nullable String subtitlesUrl, @NonNull String videoId, @NonNull String chapter,
                                          @Nullable String section, @Nullable String title,
                                          @Nullable DownloadsMode offlineMode, boolean isPlaylist, boolean isNeedInit,
                                          boolean isTheoryExercise) {
        Bundle b = new Bundle();
        b.putString(BaseVideoFragment.KEY_VIDEO_URL, url);
        b.putString(BaseVideoFragment.KEY_AUDIO_URL, audioUrl);
        b.putString(BaseVideoFragment.KEY_SUBTITLES_URL, subtitlesUrl);
        b.putBoolean(BaseVideoFragment.KEY_NEED_INIT, isNeedInit);

        b.putString(BaseVideoFragment.KEY_CHAPTER, chapter);
        b.putString(BaseVideoFragment.KEY_SECTION, section);
        b.putBoolean(BaseVideoFragment.KEY_IS_THEORY_EXERCISE, isTheoryExercise);
        b.putString(BaseVideoFragment.KEY_VIDEO_ID, videoId);
        b.putString(BaseVideoFragment.KEY_ITEM_ID, itemId);
        b.putString(BaseVideoFragment.KEY_TITLE, title);
        b.putBoolean(BaseVideoFragment.KEY_PLAYLIST, isPlaylist);
        if (offlineMode != null) {
            b.putSerializable(BaseVideoFragment.KEY_OFFLINE_MODE, offlineMode);
        }
        return b;
    }

    /**
     * Asks CacheVideoService to check the files of an item in the current language; the fragment
     * registers no receiver here and relies on the one registered by getCachedVideoFile.
     */
    public void checkDownloadingFiles(String itemName, List<String> itemFilesList) {
        Context context = getContext();
        if (context != null) {
            Intent intent = CacheVideoService.getServiceIntentForCheckDownloading(context, itemName, itemFilesList,
                    getCurrentLanguage());
            context.startService(intent);
        }
    }

    /**
     * Registers the video receiver on every call with a context, then returns the cached file if
     * present; otherwise it starts a download and returns null, so the caller streams from the URL
     * until the receiver flags a switch.
     */
    public File getCachedVideoFile(String url) {
        Context context = getContext();
        if (context != null) {
            Broadcaster.registerReceiver(context, serviceVideoBroadcastReceiver,
                    CacheVideoService.getIntentFilterForReceiver());
            if (!TextUtils.isEmpty(url)) {
                if (CacheFileUtils.isCachedFileExists(context, url)) {
                    return CacheFileUtils.getCachedFile(context, url);
                } else {
                    Context applicationContext = getContext();
                    if (applicationContext != null) {
                        if (!TextUtils.isEmpty(url)) {
                            Intent intent = CacheVideoService.getServiceIntentForDownloadFile(applicationContext,
                                    url, getCurrentLanguage());
                            applicationContext.startService(intent);
                        }
                    }
                }
            } else {
                // An empty URL returns null with only a log entry, and createMediaSource will then
                // parse that empty value.
                DebugLogger.e(BaseVideoFragment.class.getSimpleName(), "Missing video url");
            }
        }
        return null;
    }

    /**
     * Returns the cached audio file, or null after starting a download; the receiver is registered
     * only in the download branch, and the service is started with getContext rather than the
     * context argument.
     */
    public File getCachedAudioFile(@NonNull Context context, String url) {
        if (!TextUtils.isEmpty(url)) {
            boolean cachedFileExists = CacheFileUtils.isCachedFileExists(context, url);
            if (cachedFileExists) {
                return CacheFileUtils.getCachedFile(context, url);
            } else {
                Context applicationContext = getContext();
                if (applicationContext != null) {
                    if (!TextUtils.isEmpty(url)) {
                        Broadcaster.registerReceiver(applicationContext, serviceAudioBroadcastReceiver,
                                CacheAudioService.getIntentFilterForReceiver());
                        DebugLogger.e(BaseVideoFragment.class.getSimpleName(), "startCacheAudioContent");
                        Intent intent = CacheAudioService.getServiceIntentForDownloadFile(applicationContext, url);
                        applicationContext.startService(intent);
                    }
                }
            }
        } else {
            DebugLogger.e(BaseVideoFragment.class.getSimpleName(), "Missing audio url");
        }
        return null;
    }

    /**
     * Non-null means the next source built for that track reads the local file; the receivers and
     * the getCached*File methods set them.
     */
    @Nullable
    private File cachedVideoPath;
    @Nullable
    private File cachedAudioPath;
    @Nullable
    private File cachedSubtitlePath;

    /**
     * Same flow as getCachedAudioFile for the subtitle URL, using CacheSubtitleService and
     * serviceSubtitleBroadcastReceiver.
     */
    public File getCachedSubtitleFile(@NonNull Context context, String url) {
        if (!TextUtils.isEmpty(url)) {
            boolean cachedFileExists = CacheFileUtils.isCachedFileExists(context, url);
            if (cachedFileExists) {
                return CacheFileUtils.getCachedFile(context, url);
            } else {
                Context applicationContext = getContext();
                if (applicationContext != null) {
                    if (!TextUtils.isEmpty(url)) {
                        Broadcaster.registerReceiver(applicationContext, serviceSubtitleBroadcastReceiver,
                                CacheSubtitleService.getIntentFilterForReceiver());
                        DebugLogger.e(BaseVideoFragment.class.getSimpleName(), "startCacheSubtitleContent");
                        Intent intent = CacheSubtitleService.getServiceIntentForDownloadFile(applicationContext, url);
                        applicationContext.startService(intent);
                    }
                }
            }
        } else {
            DebugLogger.e(BaseVideoFragment.class.getSimpleName(), "Missing subtitle url");
        }
        return null;
    }
    
    /**
     * Called on each READY of the video: with external audio, it wires the button, resolves the
     * cache, prepares a source if none is attached and adds the state listener once. Without
     * external audio, it looks for sound inside the video itself.
     */
    private void configAudioButtonView() {
        if (isAudioAvailable()) {
            if (audioButton != null) {
                enableAudioButton();
                // The click only acts while the video is set to play, so a paused video ignores
                // the audio button.
                this.audioButton.setOnClickListener(view -> {
                    if (playerManager != null) {
                        if (playerManager.getPlayWhenReady()) {
                            updateAudioButton();
                        }
                    }
                });
            }
            Context context = getContext();
            // Falls back to the application context when the fragment is detached, since
            // getCachedAudioFile needs a non-null context.
            Context application = context == null ? App.getApp() : context;
            File cachedAudioFile = getCachedAudioFile(application, audioUrl);
            cachedAudioPath = cachedAudioFile;
            prepareAudioMediaSource();
            configureAudionButtonFunctional();
            updateViews();
        } else {
            detectAudioChannelInVideo();
        }
    }

    /**
     * Adds the audio state listener once per audio player instance; a new player created after
     * release gets its own listener because listenedAudioPlayer no longer matches.
     */
    private void configureAudionButtonFunctional() {
        if (audioButton != null && audioPlayer != null && audioPlayer != listenedAudioPlayer) {
            listenedAudioPlayer = audioPlayer;
            audioPlayer.addListener(new Player.Listener() {

                @Override
                public void onPlayerError(PlaybackException error) {
                    // On an audio error, audioUrl is cleared so every later check treats the item
                    // as having no external audio, the button is greyed, and the video's own audio
                    // channel is tried instead.
                    logPlayerError((ExoPlaybackException) error, "configureAudionButtonFunctional()\n");
                    DebugLogger.e(BaseVideoFragment.class.getSimpleName(), "onPlayerError!!!!!");
                    audioUrl = null;
                    if (audioButton != null && audioButton.getVisibility() == View.VISIBLE) {
                        disableAudioButton();
                    }
                    detectAudioChannelInVideo();
                }

                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    switch (playbackState) {
                       // At the end of the audio, the player is stopped and its source dropped so
                       // prepareAudioMediaSource rebuilds it on replay; a pending cached file is
                       // attached first, then the ENDED state makes the button show replay.
                       case Player.STATE_ENDED:
                           audioPlayer.setPlayWhenReady(false);
                           audioSource = null;
                           audioPlayer.stop();
                           if (isNeedSwitchToCacheAudio) {
                               isNeedSwitchToCacheAudio = false;
                               setAudioMediaSource();
                           }
                           savedAudioPlayerState = Player.STATE_ENDED;
                           if (isAudioAvailable()) {
                               updateViews();
                           }

                           // In a playlist, the end of the audio may finish the item, but only if
                           // the video is no longer set to play.
                           if (isPlaylist) {
                               audioPlayFinished();
                           }
                           break;
                       // A READY audio player on a hidden page, or one that is not in front, is
                       // kept paused.
                       case Player.STATE_READY:
                           if (shouldPause()) {
                              audioPlayer.setPlayWhenReady(false);
                           }
                           break;
                       default:
                           break;
                   }
               }

               @Override
               public void onIsPlayingChanged(boolean isPlaying) {
               }

               @Override
               public void onTimelineChanged(Timeline timeline, int reason) {
                }

               @Override
               public void onTracksChanged(Tracks tracks) {
                }
            });
        }
    }

    /**
     * Finishes the item only if the video has stopped or no PlayerManager exists; together with
     * videoPlayFinished, which waits for the audio, whichever track ends last triggers
     * videoFinished.
     */
    private void audioPlayFinished() {
        if (playerManager != null) {
            if (!playerManager.getPlayWhenReady()) {
                videoFinished();
            }
        } else {
            videoFinished();
        }
    }

    /**
     * Local file via the local factory when cached, otherwise the network factory parses videoUrl.
     */
    private MediaSource createMediaSource() {
        if (cachedVideoPath != null) {
            Logger.e(BaseVideoFragment.class.getSimpleName(), "set cached file as source");
            return new ProgressiveMediaSource.Factory(localDataSourceFactory, extractorsFactory)
                    .createMediaSource(MediaItem.fromUri(Uri.fromFile(cachedVideoPath)));
        } else {
            Logger.e(BaseVideoFragment.class.getSimpleName(), "set url as source");
            return new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
                    .createMediaSource(MediaItem.fromUri(Uri.parse(videoUrl)));
        }
    }

    /**
     * Subtitles are always tagged as SubRip with language "en"; the duration is left as
     * C.TIME_UNSET, so the player takes it from the merged source.
     */
    private MediaSource createSubtitleSource() {
        String language = "en";
        if (cachedSubtitlePath != null) {
            Uri subtitlePath = Uri.fromFile(cachedSubtitlePath);
            return new SingleSampleMediaSource.Factory(localDataSourceFactory).createMediaSource(subtitle(subtitlePath, language), C.TIME_UNSET);
        } else {
            Uri subtitlePath = Uri.parse(subtitlesUrl);
            return new SingleSampleMediaSource.Factory(dataSourceFactory).createMediaSource(subtitle(subtitlePath, language), C.TIME_UNSET);
        }
    }

    private static MediaItem.SubtitleConfiguration subtitle(Uri path, String language) {
        return new MediaItem.SubtitleConfiguration.Builder(path)
                .setMimeType(MimeTypes.APPLICATION_SUBRIP)
                .setLanguage(language)
                .build();
    }

    /**
     * Returns null when there is no audio URL, which makes setAudioMediaSource return without
     * preparing anything.
     */
    @Nullable
    private MediaSource createAudioSource() {
         if (isAudioAvailable()) {
             if (cachedAudioPath != null) {
                 Logger.e(BaseVideoFragment.class.getSimpleName(), "set cached audio file as source");
                 MediaSource audioSource = new ProgressiveMediaSource.Factory(localAudioSourceFactory, audioExtractorsFactory)
                         .createMediaSource(MediaItem.fromUri(Uri.fromFile(cachedAudioPath)));
                 return audioSource;
             } else {
                 MediaSource audioSource = new ProgressiveMediaSource.Factory(audioSourceFactory, audioExtractorsFactory)
                         .createMediaSource(MediaItem.fromUri(Uri.parse(audioUrl)));
                 return audioSource;
             }
         } else {
             return null;
         }
    }

    /**
     * Copies every argument into fields before super.onCreate runs; booleans without a value
     * default to false.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Bundle b = getArguments();
        if (b == null)
            return;
        videoUrl = b.getString(KEY_VIDEO_URL);
        isNeedInit = b.getBoolean(KEY_NEED_INIT);
        audioUrl = b.getString(KEY_AUDIO_URL);
        subtitlesUrl = b.getString(KEY_SUBTITLES_URL);
        videoId = b.getString(KEY_VIDEO_ID);
        itemId = b.getString(KEY_ITEM_ID);
        chapter = b.getString(KEY_CHAPTER);
        section = b.getString(KEY_SECTION);
        isTheoryExercise = b.getBoolean(KEY_IS_THEORY_EXERCISE, false);
        title = b.getString(KEY_TITLE);
        isPlaylist = b.getBoolean(KEY_PLAYLIST, false);
        if (b.containsKey(KEY_OFFLINE_MODE)) {
            offlineMode = (DownloadsMode) b.getSerializable(KEY_OFFLINE_MODE);
        }

        super.onCreate(savedInstanceState);
    }

    /**
     * Releases the audio player and sources, and unregisters all three receivers, before the view
     * goes; the PlayerManager itself belongs to the controller and is not released here.
     */
    @Override
    public void onDestroyView() {
        releasePlayers();
        Context context = getContext();
        Broadcaster.unregisterReceiver(context, serviceVideoBroadcastReceiver);
        Broadcaster.unregisterReceiver(context, serviceAudioBroadcastReceiver);
        Broadcaster.unregisterReceiver(context, serviceSubtitleBroadcastReceiver);
        super.onDestroyView();
    }

    /**
     * Pauses only the external audio; the shared video player is paused through pauseVideo or the
     * READY check in shouldPause.
     */
    @Override
    public void onPause() {
        super.onPause();
        pauseAudio();
    }

    /**
     * saveCurrentState runs first, so the stored position and audio state are current;
     * RESTORE_VIDEO_STATE is always true, so a recreated fragment resumes.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        saveCurrentState();
        outState.putBoolean(RESTORE_VIDEO_STATE, true);
        outState.putLong(RESTORE_SAVED_CURRENT_POSITION, savedCurrentPosition);
        outState.putInt(AUDIO_PLAYER_PLAYBACK, savedAudioPlayerState);
    }

    /**
     * Always captures the video position when a PlayerManager exists; the audio state is stored
     * only while audio plays and has not ended, so a stored ENDED is never overwritten.
     */
    public final void saveCurrentState() {
        if (playerManager != null) {
            savedCurrentPosition = playerManager.getCurrentPosition();
        }
        if (audioPlayer != null && savedAudioPlayerState != Player.STATE_ENDED && audioPlayer.getPlayWhenReady()) {
            savedAudioPlayerState = audioPlayer.getPlaybackState();
        }
    }

    /**
     * True when the fragment is marked background, not visible, or not the front page of its
     * parent pager.
     */
    public boolean shouldPause() {
        return !isForeground || !isVisible() || !isThisPageOnFront();
    }

    /**
     * Returns false when the host activity is not a VideoActivityChangeListener.
     */
    public boolean isEasterEggEnabled() {
        if (getActivity() != null && getActivity() instanceof VideoActivityChangeListener) {
            return ((VideoActivityChangeListener) getActivity()).getEasternEgg();
        }
        return false;
    }

    /**
     * Both buttons start grey: the subtitle icon reflects the saved preference and the audio icon
     * starts as volume on.
     */
    private void makeDefaultInitForPlayerViews() {
        Context c = getContext();
        if (c != null) {
            int color = ContextCompat.getColor(c, R.color.gray);
            subtitlesButton.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            updateSubtitleButtonIcon();
            if (audioButton != null) {
                audioButton.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                audioButton.setImageResource(R.drawable.ic_volume_on_audio);
            }
        }
    }

    /**
     * Frees only what this fragment owns, namely the audio player and both sources, then clears
     * the view references and all pending progress, freeze and spinner callbacks so none run
     * against released state.
     */
    private void releasePlayers() {
        if (audioPlayer != null) {
            audioPlayer.removeListener(textOutputListener);
            audioPlayer.setPlayWhenReady(false);
            audioPlayer.release();
            audioPlayer = null;
        }
        if (audioSource != null) {
            audioSource.releaseSource(null);
            audioSource = null;
        }
        if (currentMediaSource != null) {
            currentMediaSource.releaseSource(null);
            currentMediaSource = null;
        }
        customProgressVideoExoplayerView = null;
        cachedDefaultTimeBar = null;
        stopCustomProgressUpdate();
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Order matters: saved state is restored first, then the cached video is looked up and its
     * receiver registered, the PlayerManager is fetched, and finally the sources are built and the
     * player initialised.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            isRestoredState = savedInstanceState.getBoolean(RESTORE_VIDEO_STATE, isRestoredState);
            // -1 and STATE_IDLE are the defaults when nothing was saved, matching the field
            // initialisers.
            savedCurrentPosition = savedInstanceState.getLong(RESTORE_SAVED_CURRENT_POSITION, -1);
            savedAudioPlayerState = savedInstanceState.getInt(AUDIO_PLAYER_PLAYBACK, Player.STATE_IDLE);
        }

        File cachedFile = getCachedVideoFile(videoUrl);
        cachedVideoPath = cachedFile;


        IVideoPlayerController videoPlayerController = getVideoPlayerController();
        // Without a controller there is no PlayerManager, and the view keeps its unbuilt sources
        // and default buttons.
        if (videoPlayerController == null) {
            return;
        }
        this.playerManager = videoPlayerController.getPlayerManager();

        if (getPresenter() != null) {
            // The presenter's onViewCreated runs only on a fresh creation, not when the view is
            // rebuilt from saved state.
            if (savedInstanceState == null) {
                ((IVideoPA.VA)getPresenter()).onViewCreated();
            }

        }

        makeDefaultInitForPlayerViews();
        initMediaSources();

        if (isNeedInit)
            initPlayer();
    }

    /**
     * Subtitles are merged into the video only when there is no external audio; otherwise
     * attachAudioSource merges them into the audio source and textOutputListener moves the cues to
     * the video view.
     */
    private void initMediaSources() {
        if (isSubtitleAvailable()) {
            Context context = getContext();
            Context application = context == null ? App.getApp() : context;
            File cachedSubtitleFile = getCachedSubtitleFile(application, subtitlesUrl);
            cachedSubtitlePath = cachedSubtitleFile;
        }

        currentMediaSource = createMediaSource();

        if (!isAudioAvailable() && isSubtitleAvailable()) {
            MediaSource videoWithSubtitleMediaSource = new MergingMediaSource(currentMediaSource,
                    createSubtitleSource());
            currentMediaSource = videoWithSubtitleMediaSource;
        }
    }

    /**
     * With external audio, the video is set to volume 0 and a paused audio player is created,
     * muted too if the presenter says so; without it, the video is muted only when the preference
     * is muted.
     */
    public void initPlayer() {
        if (playerManager != null) {
            if (getVideoPlayerController() != null) {
                simpleExoPlayerView.setKeepScreenOn(true);

                boolean muted = isMuted();

                if (isAudioAvailable()) {
                    playerManager.setVolume(0);
                    savedAudioPlayerState = Player.STATE_IDLE;

                    if (audioPlayer == null) {
                        audioPlayer = AppUtils.initSimpleExoPlayer(getContext(), true);
                        audioPlayer.setPlayWhenReady(false);
                        if (muted) {
                            audioPlayer.setVolume(0);
                        }
                    }
                } else {
                    if (muted) {
                        playerManager.setVolume(0);
                    }
                }

                // The source and listener are handed to the PlayerManager before the view is
                // attached, so the view shows the player that already has this item.
                playerManager.selectItem(currentMediaSource, playerEventListener);
                playerManager.setPlayerView(simpleExoPlayerView);
            }


            // These run whenever a PlayerManager exists, even if the controller lookup above
            // returned null.
            setupPlayerViews();
            updateControllerVisibility();
            startCustomProgressUpdate();

            initSubtitleButton();

            onPlayerCreated();
        }
    }

    /**
     * Only items with a subtitle URL get a click handler and an enabled button; others keep the
     * grey state from makeDefaultInitForPlayerViews.
     */
    private void initSubtitleButton() {
        if (isSubtitleAvailable()) {
            subtitlesButton.setOnClickListener(view -> onSubtitlesButtonClicked());
            updateSubtitleButtonIcon();

            changeSubtitleButtonVisibility(true);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        startCustomProgressUpdate();
    }

    /**
     * Marks the state as restored so the next preparePlayVideo resumes at the saved position, and
     * stops the progress and freeze callbacks before saving.
     */
    @Override
    public void onStop() {
        super.onStop();
        isRestoredState = true;
        stopCustomProgressUpdate();
        saveCurrentState();
    }

    /**
     * Builds a log line from the error type, adding the wrapped exception's message for renderer,
     * source and unexpected errors and only the prefix for any other type.
     */
    private void logPlayerError(ExoPlaybackException error, String prefixMessage) {
        if (error == null) {
            Logger.e(BaseVideoFragment.class.getSimpleName(), prefixMessage + " - error == null");
        } else {
            String message;
            switch (error.type) {
                case ExoPlaybackException.TYPE_RENDERER:
                    message = prefixMessage + "TYPE_RENDERER: " + error.getRendererException().getMessage();
                    break;
                case ExoPlaybackException.TYPE_SOURCE:
                    message = prefixMessage + "TYPE_SOURCE: " + error.getSourceException().getMessage();
                    break;
                case ExoPlaybackException.TYPE_UNEXPECTED:
                    message = prefixMessage + "TYPE_UNEXPECTED: " + error.getUnexpectedException().getMessage();
                    break;
                default:
                    message = prefixMessage;
                    break;
            }
            Logger.e(BaseVideoFragment.class.getSimpleName(), message);
        }
    }

    /**
     * Removing callbacks before posting keeps a single pending tick, even though onStart,
     * initPlayer, playVideo and the runnable itself all call this.
     */
    private void startCustomProgressUpdate() {
        customProgressHandler.removeCallbacksAndMessages(null);
        customProgressHandler.postDelayed(customVideoProgressUpdateRunnable, PROGRESS_UPDATE_TIME_DELAY);
    }

    /**
     * Also clears freezeHandler, so a pending delayed playFinished is dropped along with the
     * progress ticks.
     */
    private void stopCustomProgressUpdate() {
        freezeHandler.removeCallbacksAndMessages(null);
        customProgressHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Cancels any pending spinner before calling unlockUi.
     */
    private void unlock() {
        mHandler.removeCallbacksAndMessages(null);
        unlockUi();
    }

    @Override
    public String getTagName() {
        return getClass()
                .getSimpleName();
    }

    /**
     * Ignored for playlists, whose end-of-video handling depends on the audio player instead.
     */
    public void enableRepeatMode() {
        if (!isPlaylist) {
            isRepeatMode = true;
        }
    }

    /**
     * The host activity is preferred; the parent fragment is used only when the activity is not a
     * controller.
     */
    @Nullable
    private IVideoPlayerController getVideoPlayerController() {
        if (getActivity() != null && getActivity() instanceof IVideoPlayerController) {
            return ((IVideoPlayerController) getActivity());
        } else if (getParentFragment() != null && getParentFragment() instanceof IVideoPlayerController) {
            return ((IVideoPlayerController) getParentFragment());
        } else {
            return null;
        }
    }

    /**
     * Language from the "sp_language" preference, falling back to the app default; sent with video
     * download and check requests.
     */
    private String getCurrentLanguage() {
        return App.getApp()
                .getPreferences()
                .getString("sp_language", AppUtils.getDefaultLanguage());
    }

    /**
     * Rebuilds the sources from the current cached paths and URLs, and replaces the source in the
     * PlayerManager.
     */
    @Override
    public void refreshPlayerIfSourceChanged() {
        if (playerManager == null) return;
        Logger.d(BaseVideoFragment.class.getSimpleName(), "refreshPlayerIfSourceChanged(). Replace source");
        initMediaSources();
        playerManager.replaceSource(currentMediaSource);
    }
    
    /**
     * Decides what happens at the end of the video: a pending cached file is swapped in first,
     * repeat mode rewinds, and playlists either loop under still-playing audio or finish.
     * Otherwise nothing more happens.
     */
    private void playFinished(boolean playWhenReady) {
        if (playerManager == null) {
            return;
        }
        if (isNeedSwitchToCacheVideo) {
            isNeedSwitchToCacheVideo = false;
            refreshPlayerIfSourceChanged();
        }
        if (isRepeatMode) {
            playerManager.seekTo(0);
        } else if (isPlaylist) {
            if (audioPlayer != null) {
                // While the external audio is still playing, the video restarts from 0 so the
                // picture continues until the audio ends and audioPlayFinished closes the item.
                if (audioPlayer.getPlayWhenReady()) {
                    playerManager.play();
                    playerManager.seekTo(0);
                } else if (playWhenReady) {
                    videoPlayFinished();
                    playerManager.pause();
                }
            } else {
                if (playWhenReady) {
                    playerManager.pause();
                    videoPlayFinished();
                }
            }
        }
    }

    /**
     * Syncs volume, icons and subtitle visibility with the presenter's settings, then either
     * resumes a restored position once or rewinds both players to 0.
     */
    @Override
    public void preparePlayVideo(boolean isIgnoredRestoredState) {
        DebugLogger.i(getClass().getSimpleName(), "playVideo isIgnoredRestoredState:" +
                isIgnoredRestoredState + ", isRestoredState:" + isRestoredState + ", hash:" + hashCode());
        if (playerManager == null) {
            return;
        }
        
        if (isMuted()) {
            disableVolume();
        } else {
            enableVolume();
        }
        updateViews();
        updateSubtitleButtonIcon();
        changeSubtitlesViewVisibility();
        // Resuming applies only when the player is still at 0, so a player that kept its position
        // is not moved; the saved position goes through ContentHelper.getExoplayerFixedSeek before
        // seeking.
        if (!isIgnoredRestoredState && isRestoredState) {
            isRestoredState = false;
            playerManager.pause();
            if (playerManager.getCurrentPosition() == 0) {
                if (savedCurrentPosition > 0) {
                    long fixedSeek = ContentHelper.getExoplayerFixedSeek(savedCurrentPosition);
                    playerManager.seekTo(fixedSeek);
                }
            }
        } else {
            // A fresh start rewinds the video, and the audio if it exists, only when the video had
            // moved past 0.
            if (playerManager.getCurrentPosition() > 0) {
                playerManager.seekTo(0);
                if (audioPlayer != null) {
                    audioPlayer.seekTo(0);
                }
            }
        }
        updateControllerVisibility();
    }

    /**
     * Pauses and stops the progress loop; the volume is set to 0 while the controller visibility
     * is updated, then restored to its earlier value.
     */
    @Override
    public void pauseVideo() {
        if (playerManager != null) {
            playerManager.pause();
            stopCustomProgressUpdate();
            float volume = playerManager.getVolume();
            playerManager.setVolume(0.0f);
            updateControllerVisibility();
            playerManager.setVolume(volume);
        }
    }

    @Override
    public void playVideo() {
        if (playerManager == null) {
            return;
        }
        playerManager.play();
        updateControllerVisibility();

        startCustomProgressUpdate();
    }

    /**
     * Clears any ENDED marker, attaches a source if none is prepared, then starts the audio only
     * if it was not already set to play.
     */
    @Override
    public void playAudio() {
        if (this.audioPlayer == null) {
            return;
        }
        savedAudioPlayerState = Player.STATE_IDLE;
        prepareAudioMediaSource();
        boolean playWhenReady = this.audioPlayer.getPlayWhenReady();
        if (!playWhenReady) {
            this.audioPlayer.setPlayWhenReady(true);
        }
        DebugLogger.e(BaseVideoFragment.class.getSimpleName(), "playAudio hash: " + hashCode());
    }

    /**
     * Without a presenter the audio counts as not muted.
     */
    private boolean isMuted() {
        if (getPresenter() != null) {
            return (((IVideoPA.VA)getPresenter()).isMuted());
        } else {
            return false;
        }
    }

    /**
     * Without a presenter subtitles count as turned on.
     */
    private boolean isSubtitleTurnedOn() {
        if (getPresenter() != null) {
            return (((IVideoPA.VA)getPresenter()).isSubtitleTurnedOn());
        } else {
            return true;
        }
    }

    /**
     * Returns View.VISIBLE when the host activity is not a VideoActivityChangeListener.
     */
    public int getViewsVisibility() {
        if (getActivity() != null && getActivity() instanceof VideoActivityChangeListener) {
            return ((VideoActivityChangeListener) getActivity()).getViewsVisibility();
        } else {
            return View.VISIBLE;
        }
    }

    /**
     * The controller is enabled and shown only while the host reports visible views; otherwise the
     * player view takes no controller at all.
     */
    public void updateControllerVisibility() {
        if (simpleExoPlayerView == null) {
            return;
        }
        simpleExoPlayerView.setUseController(getViewsVisibility() == View.VISIBLE);
        boolean isControllerVisible = getViewsVisibility() == View.VISIBLE;
        if (isControllerVisible) {
            simpleExoPlayerView.showController();
        }
    }

    /**
     * The spinner appears only if nothing cancels it within 300 ms; READY, IDLE and unlock all
     * clear this handler.
     */
    public void showDelayProgressView() {
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                showProgressView();
            }
        }, 300);
    }

    /**
     * Mutes both players that exist, whichever carries the sound.
     */
    private void disableVolume() {
        if (audioPlayer != null) {
            audioPlayer.setVolume(0.0f);
        }
        if (playerManager != null) {
            playerManager.setVolume(0.0f);
        }
    }

    /**
     * The volume is set to 0 while playback is turned off and then restored, so the next playAudio
     * plays at the old level.
     */
    @Override
    public void pauseAudio() {
        if (audioPlayer == null) {
            return;
        }
        float volume = audioPlayer.getVolume();
        audioPlayer.setVolume(0.0f);
        if (audioPlayer.getPlayWhenReady()) {
            audioPlayer.setPlayWhenReady(false);
        }
        audioPlayer.setVolume(volume);
    }

    private void changeSubtitleButtonVisibility(boolean isVisible) {
        if (isVisible) {
            enableSubtitlesButton();
        } else {
            disableSubtitlesButton();
        }
    }

    private void changeSubtitlesViewVisibility() {
        if (isSubtitleTurnedOn()) {
            simpleExoPlayerView.getSubtitleView().setVisibility(View.VISIBLE);
        } else {
            simpleExoPlayerView.getSubtitleView().setVisibility(View.GONE);
        }
    }

    /**
     * External audio is absent or failed, so sound must come from the video; audio is treated as
     * present only when the player reports both an audio format and decoder counters.
     */
    private void detectAudioChannelInVideo() {
        if (playerManager != null) {
            Format audioFormat = playerManager.getAudioFormat();
            DecoderCounters counters = playerManager.getAudioDecoderCounters();
            if (audioFormat != null && counters != null) {
                Logger.d(BaseVideoFragment.class.getSimpleName(), "Audio channel in video DETECTED!!!");
                if (playerManager != null) {
                    // The video is set to 0 or 1 from the mute preference, overriding the volume 0
                    // that initPlayer set for external audio.
                    if (isMuted()) {
                        playerManager.setVolume(0);
                    } else {
                        playerManager.setVolume(1);
                    }
                }
                // The button gets the same click handling as for external audio; when no channel
                // is found, the button keeps its previous state.
                if (audioButton != null) {
                    enableAudioButton();
                    this.audioButton.setOnClickListener(view -> {
                        if (playerManager != null) {
                            if (playerManager.getPlayWhenReady()) {
                                updateAudioButton();
                            }
                        }
                    });
                }
            } else {
                String name = BaseVideoFragment.class.getSimpleName();
                Logger.d(name, "Audio channel in video not detected");
            }
        }
    }

    private void updateSubtitleButtonIcon() {
        if (isSubtitleTurnedOn()) {
            subtitlesButton.setImageResource(R.drawable.ic_subtitles_on);
        } else {
            subtitlesButton.setImageResource(R.drawable.ic_subtitles_off);
        }
    }

    private void setSpeakerImage() {
        if (audioButton == null)
            return;
        if (isMuted()) {
            audioButton.setImageResource(R.drawable.ic_volume_off_audio);
        } else {
            audioButton.setImageResource(R.drawable.ic_volume_on_audio);
        }
    }

    /**
     * The icon is reset to volume on even though the button is greyed and disabled.
     */
    private void disableAudioButton() {
        disableView(this.audioButton);
        if (this.audioButton != null) {
            this.audioButton.setImageResource(R.drawable.ic_volume_on_audio);
        }
    }

    private void disableSubtitlesButton() {
        disableView(this.subtitlesButton);
    }

    /**
     * Disabling greys the image with a tint; enableView clears the tint and enables it again.
     */
    private void disableView(ImageView imageView) {
        if (imageView != null) {
            imageView.setEnabled(false);
            imageView.setColorFilter(ContextCompat.getColor(getContext(), R.color.gray), PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * Enabling also sets the speaker icon from the mute preference.
     */
    private void enableAudioButton() {
        enableView(this.audioButton);
        setSpeakerImage();
    }

    private void enableSubtitlesButton() {
        enableView(this.subtitlesButton);
    }

    private void enableView(ImageView imageView) {
        if (imageView != null) {
            imageView.setEnabled(true);
            imageView.setColorFilter(null);
        }
    }

    /**
     * With external audio, the item finishes only once the audio player is no longer set to play,
     * leaving the final call to audioPlayFinished if audio still runs.
     */
    private void videoPlayFinished() {
        if (isAudioAvailable()) {
            if (audioPlayer != null) {
                if (!audioPlayer.getPlayWhenReady()) {
                    finishVideo();
                }
            } else {
                finishVideo();
            }
        } else {
            finishVideo();
        }
    }

    /**
     * Rewinds the video after notifying the subclass, so a replay starts from the beginning.
     */
    private void finishVideo() {
        videoFinished();
        if (playerManager != null)
            playerManager.seekTo(0);
    }

    /**
     * Sets the audio icon in priority order: ended audio shows replay, a volume of exactly 1.0
     * shows on, and anything else shows off. The volume is read from the audio player when it
     * exists, otherwise from the video.
     */
    private void updateViews() {
        if (audioButton == null) {
            return;
        }
        PlayerManager playerManager = this.playerManager;
        if (playerManager == null) {
            return;
        }
        SimpleExoPlayer simpleExoPlayer = this.audioPlayer;
        float volume = simpleExoPlayer != null ? simpleExoPlayer.getVolume() : playerManager.getVolume();
        if (savedAudioPlayerState == Player.STATE_ENDED) {
            audioButton.setImageResource(R.drawable.ic_replay_audio);
        } else if (volume == 1.0f) {
            audioButton.setImageResource(R.drawable.ic_volume_on_audio);
        } else {
            audioButton.setImageResource(R.drawable.ic_volume_off_audio);
        }
    }

    /**
     * Handles the audio button click with three cases: ended audio is replayed, silent sound is
     * unmuted, and audible sound is muted. The presenter records the new mute state in the last
     * two, and the icon is refreshed after each.
     */
    private void updateAudioButton() {
        if (audioButton == null) {
            return;
        }
        PlayerManager playerManager = this.playerManager;
        if (playerManager == null) {
            return;
        }
        SimpleExoPlayer simpleExoPlayer = this.audioPlayer;
        float volume = simpleExoPlayer != null ? simpleExoPlayer.getVolume() : playerManager.getVolume();
        if (savedAudioPlayerState == Player.STATE_ENDED) {
            prepareAudioMediaSource();
            audioPlayer.setPlayWhenReady(true);
            savedAudioPlayerState = Player.STATE_READY;
        } else if (volume == 0.0f) {
            enableVolume();
            if (getPresenter() != null) {
                (((IVideoPA.VA) getPresenter())).updateMute(false);
            }
        } else {
            disableVolume();
            if (getPresenter() != null) {
                (((IVideoPA.VA) getPresenter())).updateMute(true);
            }
        }
        updateViews();
    }

    /**
     * With external audio only the audio player is raised to 1.0 and the video stays at 0; the
     * method does nothing if the layout has no audio button.
     */
    private void enableVolume() {
        if (audioButton == null) {
            return;
        }
        if (playerManager == null) {
            return;
        }
        if (audioPlayer != null) {
            audioPlayer.setVolume(1.0f);
        }
        if (!isAudioAvailable()) {
            playerManager.setVolume(1.0f);
        }
    }

    /**
     * Does nothing if a source is already attached, so calls from playAudio and READY do not
     * re-prepare a playing track.
     */
    private void prepareAudioMediaSource() {
        if (audioPlayer == null) {
            return;
        }
        if (audioSource == null) {
            setAudioMediaSource();
        }
    }

    private void setAudioMediaSource() {
        MediaSource audioSource = createAudioSource();
        if (audioSource == null) {
            return;
        }
        attachAudioSource(audioSource);
    }

    /**
     * With subtitles, audio and subtitles are merged into one source, and a listener is added that
     * can fall back to plain audio; without subtitles the audio is prepared alone. The given
     * source is stored either way.
     */
    private void attachAudioSource(@NonNull MediaSource audioSource) {
        if (this.audioPlayer != null) {
            if (isSubtitleAvailable()) {
                MediaSource audioWithSubtitleMediaSource = new MergingMediaSource(audioSource, createSubtitleSource());
                audioPlayer.addListener(new Player.Listener() {

                    @Override
                    public void onTimelineChanged(Timeline timeline, int reason) {
                    }

                    @Override
                    public void onTracksChanged(Tracks tracks) {
                    }

                    @Override
                    public void onPlayerError(PlaybackException error) {
                        // If the merged source fails, the subtitle button is disabled, cue
                        // forwarding stops, this listener removes itself, and the plain audio
                        // source is prepared in its place.
                        logPlayerError((ExoPlaybackException) error, "attachAudioSource(@NonNull MediaSource audioSource)\n");
                        changeSubtitleButtonVisibility(false);
                        audioPlayer.removeListener(textOutputListener);
                        audioPlayer.removeListener(this);
                        // fall back to the audio track without subtitles
                        audioPlayer.prepare(audioSource);
                    }

                    // Keeps the audio paused when it becomes ready on a hidden page or one that is
                    // not in front.
                    @Override
                    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                        if (playbackState == Player.STATE_READY) {
                            if (shouldPause()) {
                                audioPlayer.setPlayWhenReady(false);
                            }
                        }
                    }

                    @Override
                    public void onIsPlayingChanged(boolean isPlaying) {
                    }
                });
                // Registers cue forwarding before prepare, so the first subtitle cues reach the
                // video view.
                audioPlayer.addListener(textOutputListener);
                audioPlayer.prepare(audioWithSubtitleMediaSource);
            } else {
                audioPlayer.prepare(audioSource);
            }
            // The unmerged source is stored, which is what prepareAudioMediaSource checks and
            // releasePlayers releases.
            this.audioSource = audioSource;
        }
    }

    /**
     * Asks the parent fragment whether this video's URL is the front page; with no parent the page
     * counts as in front.
     */
    private boolean isThisPageOnFront() {
        IBaseExercisesVideosVA baseExercisesPageChangeListener = (IBaseExercisesVideosVA) getParentFragment();
        if (baseExercisesPageChangeListener != null) {
            return baseExercisesPageChangeListener.isPageOnFront(videoUrl);
        }
        return true;
    }

    /**
     * The presenter flips the subtitle preference, then the icon and the subtitle view are
     * refreshed from the new value.
     */
    private void onSubtitlesButtonClicked() {
        if (getPresenter() != null) {
            (((IVideoPA.VA)getPresenter())).updateSubtitleTurnedOn();
        }
        updateSubtitleButtonIcon();
        changeSubtitlesViewVisibility();
    }

}
