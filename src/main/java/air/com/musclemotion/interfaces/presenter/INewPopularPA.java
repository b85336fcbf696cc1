/*
 * Pull-to-refresh feed contract: load a page of video items, handle a tap on one, and receive the
 * loaded list.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.VideoItem;

import java.util.List;

public interface INewPopularPA extends IPullToRefreshPA {

    interface VA extends IPullToRefreshPA.VA {

        /**
         * Pages are addressed by int, so the caller keeps track of which page comes next.
         */
        void loadFeed(int page);

        void onFeedClick(VideoItem video);
    }

    interface MA extends IPullToRefreshPA.MA {

        void onFeedLoaded(List<VideoItem> exercises);
    }
}
