/*
 * Presenter contract for paged exercise videos. The view loads or restores videos for a selected
 * asset and keeps the pager position, so that position can be saved and put back.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.AssetExtendedEJ;

public interface IBaseExercisesVideosPA extends IPullToRefreshPA {

    interface VA extends IPullToRefreshPA.VA {

        void loadVideos(AssetExtendedEJ selectedItem, String muscleId);

        String getDescription();

        /**
         * Restoring takes a storage id, whereas loading takes a muscle id.
         */
        void restoreVideos(AssetExtendedEJ selectedItem, String storageId);

        int getPagerSavedPosition();

        void setPagerSavedPosition(int position);
    }

    interface MA extends IPullToRefreshPA.MA {

    }
}
