/*
 * Extends the rotating video helper with an offset seek that reports back through a callback, and
 * with a saved position that is carried into the next showUri call.
 */
package air.com.musclemotion.utils;

import air.com.musclemotion.interfaces.ActionCallback;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.ui.PlayerView;

public class ExtendedRotateVideoHelper<AreaData> extends DefaultRotateVideoHelper<AreaData> {

    public ExtendedRotateVideoHelper(String url, @NonNull Context context) {
        super(url, context);
    }

    public void seekTo(int progress, @NonNull ActionCallback callback) {
        BasePlayer currentPlayer = this.player;
        // With no player, the method returns early and the callback is never invoked.
        if (currentPlayer == null) {
            return;
        }
        currentPlayer.seekTo(ContentHelper.getExoplayerFixedSeek(progress));
        callback.onResult();
    }

    /**
     * -1 means no saved position; showUri applies a saved value once and then resets it to -1.
     */
    private long savedPosition = -1;

    /**
     * Keeps the current position, so the next video shown (another layer) opens at the same angle.
     */
    public void savePositions() {
        savedPosition = player != null ? player.getCurrentPosition() : -1;
    }

    @Override
    public void showUri(@NonNull Uri uri, @NonNull PlayerView playerView) {
        super.showUri(uri, playerView);
        if (savedPosition >= 0 && player != null) {
            player.seekTo(savedPosition);
            savedPosition = -1;
        }
    }
}
