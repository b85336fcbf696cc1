/*
 * Exercise player contract built on back navigation. The VA returns the download resources and a
 * Context through getBroadcastContent, and takes the title, id, default path, download mode and
 * specific video id. The MA reports whether the item is downloaded.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.interfaces.IVideoPlayerItem;
import air.com.musclemotion.utils.DownloadsMode;

import android.content.Context;

import java.util.List;

public interface IExercisePlayerPA extends IBackNavigationPA {

    interface VA extends IBackNavigationPA.VA {

        void checkIsDownloadChanged();

        List<IVideoPlayerItem> downloadVideoResources();

        Context getBroadcastContent();

        void onTitleLoaded(String title);

        void removeFromDownloads();

        void setDefPath(String path);

        void setId(String id);

        void setMode(DownloadsMode mode);

        void setSpecificVideoId(String videoId);
    }

    interface MA extends IBackNavigationPA.MA {

        /**
         * Takes a boxed Boolean, unlike updateIsDownload's primitive, so implementations can
         * receive null here.
         */
        void checkedIsDownloaded(Boolean isDownload);

        void updateIsDownload(boolean isDownload);
    }
}
