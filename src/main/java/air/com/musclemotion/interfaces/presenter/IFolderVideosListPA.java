/*
 * Pull-to-refresh contract for the videos in one folder: load by folder id, reorder a file, and
 * receive the loaded items.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.VideoItem;

import java.util.List;

public interface IFolderVideosListPA extends IPullToRefreshPA {

    interface VA extends IPullToRefreshPA.VA {

        void loadVideosByFolderId(String folderId);

        /**
         * Takes the whole list together with one video id, so the position is worked out against
         * the full list of values.
         */
        void updateFilePosition(List<VideoItem> values, String videoId);
    }

    interface MA extends IPullToRefreshPA.MA {

        void videosLoaded(List<VideoItem> items);
    }
}
