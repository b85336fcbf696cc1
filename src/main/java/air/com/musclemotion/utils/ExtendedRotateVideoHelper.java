package air.com.musclemotion.utils;

import air.com.musclemotion.interfaces.ActionCallback;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.BasePlayer;

public class ExtendedRotateVideoHelper<AreaData> extends DefaultRotateVideoHelper<AreaData> {

    public ExtendedRotateVideoHelper(String url, @NonNull Context context) {
        super(url, context);
    }

    /**
     * Does nothing, and never calls back, while there is no player. The callback runs as soon as
     * the seek is requested.
     */
    public void seekTo(int progress, @NonNull ActionCallback callback) {
        BasePlayer currentPlayer = this.player;
        if (currentPlayer == null) {
            return;
        }
        currentPlayer.seekTo(ContentHelper.getExoplayerFixedSeek(progress));
        callback.onResult();
    }
}
