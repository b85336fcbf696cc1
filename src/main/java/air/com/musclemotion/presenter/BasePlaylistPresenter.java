/*
 * Base for drawer screens that play a list of videos, with a helper that turns a VideoItem into
 * VideoData.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.interfaces.model.IDrawerBaseMA;
import air.com.musclemotion.interfaces.view.IDrawerBaseVA;
import air.com.musclemotion.model.VideoData;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.ArrayList;

public abstract class BasePlaylistPresenter<T extends IDrawerBaseVA, M extends IDrawerBaseMA>
        extends DrawerBasePresenter<T, M> {

    public ArrayList<VideoData> playlist;

    public BasePlaylistPresenter(T baseVA) {
        super(baseVA);
    }

    @Nullable
    public static VideoData toVideoData(VideoItem item) {
        if (TextUtils.isEmpty(item.getAssetUrl())) {
            return null;
        }

        VideoData videoData = new VideoData(item.getAssetUrl(), item.getAssetId(), item.getAudioUrl(),
                item.getItemId(), item.getSubtitlesUrl());
        videoData.setGeneralId(item.getGeneralId());
        return videoData;
    }
}
