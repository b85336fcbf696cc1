/*
 * Observable source that syncs the liked flag of each given VideoItem with the favorites cache. It
 * emits the list of items whose flag changed once and then completes.
 */
package app.actions;

import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.utils.FavoritesCacheManager;

import android.text.TextUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class FavoriteStateUpdater implements ObservableOnSubscribe {
    public final FavoritesCacheManager favoritesCacheManager;
    public final List videoItems;

    public FavoriteStateUpdater(FavoritesCacheManager favoritesCacheManager, List videoItems) {
        this.favoritesCacheManager = favoritesCacheManager;
        this.videoItems = videoItems;
    }

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        Objects.requireNonNull(favoritesCacheManager);
        ArrayList changedItems = new ArrayList();
        if (videoItems != null) {
            Iterator it = videoItems.iterator();
            while (it.hasNext()) {
                VideoItem videoItem = (VideoItem) it.next();
                // The cache is looked up by id, liked video id and section. When the section is
                // null or empty, the video chapter is used in its place.
                boolean isInFavorites = favoritesCacheManager.isInFavorites(videoItem.getId(), videoItem.getLikedVideoId(), TextUtils.isEmpty(videoItem.getSection()) ? videoItem.getVideoChapter() : videoItem.getSection());
                if (isInFavorites != videoItem.isLiked()) {
                    // Items are changed in place. For five items where two disagree with the
                    // cache, both are updated and a list of two is emitted.
                    videoItem.setLiked(isInFavorites);
                    changedItems.add(videoItem);
                }
            }
        }
        // A null input list yields an empty list rather than no emission.
        observableEmitter.onNext(changedItems);
        observableEmitter.onComplete();
    }
}
