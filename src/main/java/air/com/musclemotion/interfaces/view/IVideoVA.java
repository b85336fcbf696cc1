/*
 * Declares a video view's calls: the methods from onTimelineChanged to onSeekProcessed carry the
 * signatures of ExoPlayer's player event listener callbacks, so a view can take player events
 * through them. The rest drive playback: preparing, pausing and playing video or audio, and
 * refreshing the player when its source has changed.
 */
package air.com.musclemotion.interfaces.view;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public interface IVideoVA extends IBaseVA {

    void onTimelineChanged(Timeline timeline, int reason);

    void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections);

    void onLoadingChanged(boolean isLoading);

    void onPlayerError(ExoPlaybackException error);

    void onPositionDiscontinuity(int reason);

    void onPlaybackParametersChanged(PlaybackParameters playbackParameters);

    void onPlaybackSuppressionReasonChanged(int i);

    void onPlayerStateChanged(boolean playWhenReady, int playbackState);

    void onIsPlayingChanged(boolean isPlaying);

    void onRepeatModeChanged(int repeatMode);

    void onShuffleModeEnabledChanged(boolean shuffleModeEnabled);

    void onSeekProcessed();

    void refreshPlayerIfSourceChanged();

    void preparePlayVideo(boolean isIgnoredRestoredState);

    void pauseVideo();

    void playVideo();

    void playAudio();

    void pauseAudio();
}
