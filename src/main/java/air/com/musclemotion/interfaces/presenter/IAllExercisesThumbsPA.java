/*
 * Declares VA and MA, extending the IPullToRefreshPA pair, for a thumbnail list of VideoItem
 * entries with tag filters. VA takes refresh, restore, sub-filter and like requests, while MA
 * receives loaded or refreshed item lists, cached items and FilterTypeButton views.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.view.custom.FilterTypeButton;

import java.util.List;

public interface IAllExercisesThumbsPA extends IPullToRefreshPA {

    interface VA extends IPullToRefreshPA.VA {

        void refreshAllData ();

        void restoreThumbs ();

        void acceptSubFilters (String filterId, List<String> subTags);

        void createFilterViews ();

        void onLikeClicked(VideoItem item);

        void loadFavorites ();
    }

    interface MA extends IPullToRefreshPA.MA {

        void onFilterButtonClicked(String tagId, List<String> subtagsIds);

        void onThumbsLoaded(List<VideoItem> collectedVideos);

        void onThumbsRefreshed(List<VideoItem> loadedVideos);

        /**
         * This is the only MA method here that returns a value; the rest are void.
         */
        List<VideoItem> getCachedItems ();

        void cacheCleared();

        void showFilters (List<FilterTypeButton> filterTypeButtons);
    }
}
