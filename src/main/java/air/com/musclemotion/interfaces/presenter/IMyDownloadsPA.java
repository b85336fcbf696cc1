/*
 * Downloads-screen contracts on top of the offline ones. VA adds an internet-warning click, a
 * from-splash flag, delete confirmation for a VideoItem and a downloads list, and MA receives the
 * downloads list as well.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.utils.DownloadsMode;

import java.util.List;

public interface IMyDownloadsPA extends IOfflinePA {

    interface VA extends IOfflinePA.VA {

        void onInternetWarningClicked();

        void setIsFromSplash(boolean fromSplash);

        void downloadsLoaded(List<VideoItem> items);

        void onDeleteVideoAccepted(VideoItem item);
    }

    interface MA extends IOfflinePA.MA {

        void downloadsLoaded(List<VideoItem> items);

        /**
         * This has the same signature as the modeDetected inherited from IOfflinePA.MA, so a
         * single implementation satisfies both declarations.
         */
        void modeDetected(DownloadsMode mode);
    }
}
