/*
 * Drives a video player between stops. resetPlayerOnStart builds a new player for a view and
 * reloads the last shown uri. moveTo or moveToFinish starts playback and posts applyRotation on a
 * main-looper handler, which pauses, seeks to the target and runs the callback. Each new move
 * cancels the pending end of the previous one, and onStop and onDestroy cancel it and release the
 * player. A listener records the video size and calls the prepared and format callbacks when
 * playback is ready. A list of area items is kept beside the video, replaced whole by setImages.
 */
package air.com.musclemotion.utils;

import air.com.musclemotion.interfaces.ActionCallback;
import air.com.musclemotion.interfaces.ResultCallback;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays a rotating anatomy video between stops: each move plays from one time to another, then
 * pauses there and reports back. The tappable areas of the current stop are kept beside it.
 */
public class DefaultRotateVideoHelper<AreaData> {

    /**
     * Null before resetPlayerOnStart and after release; every playback method returns quietly
     * while it is null.
     */
    @Nullable
    protected BasePlayer player;
    @Nullable
    private String id;
    /**
     * The last video shown. It outlives player rebuilds so resetPlayerOnStart can load it again,
     * and only clearCache drops it.
     */
    @Nullable
    private Uri uri;
    /**
     * Stays 1 until the player reports a size; only positive sizes replace it.
     */
    private int videoWidth = 1;
    private int videoHeight = 1;
    /**
     * getImagesBitmaps hands out this list itself, so a caller's edits change it in place.
     */
    private final ArrayList<AreaData> imagesBitmaps = new ArrayList<>();
    /**
     * Main-looper handler: move ends run on the main thread, and removeCallbacksAndMessages(null)
     * cancels every pending one.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A one-shot callback, cleared when it is first delivered on READY.
     */
    @Nullable
    private ActionCallback preparedActionCallback;
    /**
     * Unlike the prepared callback, this one is kept and called on every READY.
     */
    @Nullable
    private ResultCallback<Format> formatResultCallback;

    public DefaultRotateVideoHelper(String id, @Nullable Context context) {
        this.id = id;
    }

    public void attachData(@Nullable String id, @Nullable Context context) {
        this.id = id;
    }

    @Nullable
    public String getId() {
        return id;
    }

    public ArrayList<AreaData> getImagesBitmaps() {
        return imagesBitmaps;
    }

    public void setImages(List<AreaData> images) {
        // A null list just empties the areas.
        imagesBitmaps.clear();
        if (images != null) {
            imagesBitmaps.addAll(images);
        }
    }

    public void clearCache() {
        imagesBitmaps.clear();
        uri = null;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public void setPreparedActionCallback(@Nullable ActionCallback preparedActionCallback) {
        this.preparedActionCallback = preparedActionCallback;
    }

    /**
     * Builds a new player for the view, showing the current video again when there is one.
     */
    public void resetPlayerOnStart(@NonNull PlayerView playerView, @Nullable ResultCallback<Format> formatResultCallback) {
        this.formatResultCallback = formatResultCallback;
        // The old player is released first, so its listener and media go with it.
        releasePlayer();
        ExoPlayer exoPlayer = new ExoPlayer.Builder(playerView.getContext()).build();
        exoPlayer.addListener(new Player.Listener() {
            @Override
            public void onVideoSizeChanged(@NonNull VideoSize videoSize) {
                // Zero sizes reported before a frame is known are ignored.
                if (videoSize.width > 0 && videoSize.height > 0) {
                    videoWidth = videoSize.width;
                    videoHeight = videoSize.height;
                }
            }

            @Override
            public void onPlaybackStateChanged(int state) {
                if (state == Player.STATE_READY && preparedActionCallback != null) {
                    // Cleared before the call, so it fires once even if the callback sets a new
                    // one.
                    ActionCallback callback = preparedActionCallback;
                    preparedActionCallback = null;
                    callback.onResult();
                }
                // Fires each time the state becomes READY with a known format, not only on the
                // first.
                if (state == Player.STATE_READY && DefaultRotateVideoHelper.this.formatResultCallback != null
                        && exoPlayer.getVideoFormat() != null) {
                    DefaultRotateVideoHelper.this.formatResultCallback.onResult(exoPlayer.getVideoFormat());
                }
            }
        });
        player = (BasePlayer) exoPlayer;
        // No controls; playback only moves through moveTo and moveToFinish.
        playerView.setUseController(false);
        playerView.setPlayer(exoPlayer);
        // The player is new, so the remembered video is loaded into it again.
        if (uri != null) {
            showUri(uri, playerView);
        }
    }

    /**
     * Loads the video paused at its start.
     */
    public void showUri(@NonNull Uri uri, @NonNull PlayerView playerView) {
        // Stored even without a player, so a later resetPlayerOnStart shows it.
        this.uri = uri;
        if (player == null) {
            return;
        }
        // Rebinds when the view currently shows another player.
        if (playerView.getPlayer() != player) {
            playerView.setPlayer(player);
        }
        player.setMediaItem(MediaItem.fromUri(uri));
        // Loaded paused at the start; play or a move starts it.
        player.setPlayWhenReady(false);
        player.prepare();
    }

    public void play() {
        if (player != null) {
            player.play();
        }
    }

    /**
     * Plays from start to finish (milliseconds), then stops at finish and calls back.
     */
    public void moveTo(int time, int start, int finish, @NonNull ActionCallback callback) {
        if (player == null) {
            return;
        }
        // Cancels an unfinished move so its end cannot pause the new one midway.
        handler.removeCallbacksAndMessages(null);
        // Negative results are clamped to 0.
        player.seekTo(Math.max(0, ContentHelper.getExoplayerFixedSeek(start)));
        player.play();
        // The wait is finish − start: start 2000, finish 3500 gives 1500 ms, then applyRotation
        // pauses and seeks to 3500. If finish is before start, the wait is 0 and the move ends at
        // once. The final seek puts the frame at finish even if playback ran behind the timer.
        handler.postDelayed(() -> applyRotation(this, finish, callback), Math.max(0, finish - start));
    }

    /**
     * Plays on to the end of the video, then calls back.
     */
    public void moveToFinish(@NonNull ActionCallback callback) {
        if (player == null) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
        long duration = player.getDuration();
        // A duration that is unknown or not positive gives a wait of 0. For example, duration
        // 10000 and position 4000 give 6000 ms.
        long left = duration > 0 ? duration - player.getCurrentPosition() : 0;
        player.play();
        // The end position is the duration cast to int, clamped at 0.
        handler.postDelayed(() -> applyRotation(this, (int) Math.max(0, duration), callback), Math.max(0, left));
    }

    /**
     * The end of a move: pause at the position and report it done.
     */
    public static void applyRotation(DefaultRotateVideoHelper helper, int position, ActionCallback callback) {
        // The player may already be released; the callback still runs so the caller is not left
        // waiting.
        if (helper.player != null) {
            helper.player.pause();
            helper.player.seekTo(Math.max(0, ContentHelper.getExoplayerFixedSeek(position)));
        }
        callback.onResult();
    }

    public void onStop() {
        // Cancelling first keeps a pending move end from calling back after the screen stops.
        handler.removeCallbacksAndMessages(null);
        releasePlayer();
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        releasePlayer();
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
