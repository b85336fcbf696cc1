/*
 * Drawer-based favorites contract: loading, unfavoriting and opening video items, tracking the
 * current chapter and section, and caching video lists for playback and restore.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.FavoriteChapter;
import air.com.musclemotion.entities.Section;
import air.com.musclemotion.entities.VideoItem;

import androidx.annotation.Nullable;

import java.util.List;

public interface IFavoritesPA extends IDrawerBasePA {

    interface VA extends IDrawerBasePA.VA {

        void loadFavorites();

        void unfavoriteItem(VideoItem item);

        void setCurrentChapter(@Nullable FavoriteChapter currentFavoriteChapter);

        /**
         * May return null, so callers must check before using the section.
         */
        @Nullable
        Section getCurrentFavoriteSection();

        void processItemClick(VideoItem item);

        void restoreCachedItems();

        /**
         * Stores the given list for later playlist use; restoreCachedItems and
         * MA.getCachedFavorites read cached items back.
         */
        void cacheVideosForPlaylist(List<VideoItem> videoItems);
    }

    interface MA extends IDrawerBasePA.MA {

        void onFavoritesLoaded(List<VideoItem> favorites);

        void favoriteChaptersLoaded(List<FavoriteChapter> chapters);

        void removeFavorites(List<VideoItem> removedVideos);

        /**
         * loadFavorites is declared with the same signature on both VA and MA, so one class
         * implementing both satisfies them with a single method.
         */
        void loadFavorites();

        List<VideoItem> getCachedFavorites();
    }
}
