/*
 * Owns one ExoPlayer instance created at construction and moves it between PlayerViews.
 * setPlayerView detaches the previous view and attaches the new one. selectItem swaps the single
 * event listener this class registers and prepares a new media source. The other methods pass
 * straight through to the player, and after release the player cannot be used.
 */
package air.com.musclemotion.utils;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.PlayerView;

public class PlayerManager {

    /**
     * Every view handed to setPlayerView shares this one player.
     */
    private final SimpleExoPlayer exoPlayer;

    private PlayerView currentPlayerView;

    /**
     * Remembered so that selectItem can unregister it; through this class at most one listener is
     * registered at a time.
     */
    private EventListener playerEventListener;

    public interface EventListener extends Player.Listener {}

    public PlayerManager(Context context) {
        exoPlayer = AppUtils.initSimpleExoPlayer(context, true);
    }

    public DecoderCounters getAudioDecoderCounters() {
        return exoPlayer.getAudioDecoderCounters();
    }

    @Nullable
    public Format getAudioFormat() {
        return exoPlayer.getAudioFormat();
    }

    public long getCurrentPosition() {
        return exoPlayer.getCurrentPosition();
    }

    public int getCurrentWindowIndex() {
        return exoPlayer.getCurrentWindowIndex();
    }

    public long getDuration() {
        return exoPlayer.getDuration();
    }

    public boolean getPlayWhenReady() {
        return exoPlayer.getPlayWhenReady();
    }

    public int getPlaybackState() {
        return exoPlayer.getPlaybackState();
    }

    public float getVolume() {
        return exoPlayer.getVolume();
    }

    public boolean isPlayerViewEquals(PlayerView playerView) {
        // Compares by reference, not by view content.
        return currentPlayerView == playerView;
    }

    public void pause() {
        // The flag is only set when it would change, so repeated pause or play calls do nothing.
        if (exoPlayer.getPlayWhenReady()) {
            setPlayWhenReady(false);
        }
    }

    public void play() {
        if (!exoPlayer.getPlayWhenReady()) {
            setPlayWhenReady(true);
        }
    }

    public void release() {
        exoPlayer.release();
    }

    public void replaceSource(MediaSource mediaSource) {
        // Prepares a new source but keeps the current listener, unlike selectItem.
        exoPlayer.prepare(mediaSource);
    }

    public void seekTo(long position) {
        exoPlayer.seekTo(position);
    }

    public void seekTo(int currentWindowIndex, long currentPosition) {
        exoPlayer.seekTo(currentWindowIndex, currentPosition);
    }

    public void selectItem(MediaSource mediaSource, EventListener eventListener) {
        if (playerEventListener != null) exoPlayer.removeListener(playerEventListener); // ExoPlayer 2.19 refuses null

        // The old listener is removed before the new one is added, so passing the same listener
        // again still leaves it registered only once.
        this.playerEventListener = eventListener;

        exoPlayer.addListener(eventListener);

        exoPlayer.prepare(mediaSource);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        exoPlayer.setPlayWhenReady(playWhenReady);
    }

    public void setPlayerView(PlayerView view) {
        // Passing the current view is a no-op. The old view is unbound and its touch listener
        // cleared so it no longer drives playback. The new view must not be null, since setPlayer
        // is called on it.
        if (currentPlayerView != view) {
            if (currentPlayerView != null) {
                currentPlayerView.setPlayer(null);
                currentPlayerView.setOnTouchListener(null);
            }

            currentPlayerView = view;
            currentPlayerView.setPlayer(exoPlayer);
        }
    }

    public void setVolume(float volume) {
        exoPlayer.setVolume(volume);
    }
}
