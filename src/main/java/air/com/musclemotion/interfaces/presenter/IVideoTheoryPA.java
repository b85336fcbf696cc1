/*
 * Theory-video contracts. VA checks, rechecks or removes a download identified by id, download URL
 * and cache key, fetches the video by id and URL, and sets the deeplink sender and a default path.
 * It also creates the model instance, handles back and tracks launches. MA receives the downloaded
 * flag, a loaded SubItem and updates to the download state.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.SubItem;
import air.com.musclemotion.interfaces.model.IBaseMA;

public interface IVideoTheoryPA {

    interface VA extends IBasePA.VA {

        void setSenderDeeplinkId(String senderDeeplinkId);

        void onBackPressed();

        void checkIsDownloadChanged(String id, String downloadUrl, String cacheKey);

        void checkIsDownloaded(String id, String downloadUrl, String cacheKey);

        IBaseMA createModelInstance();

        void getTheoryVideo(String id, String downloadUrl);

        void removeFromDownloads(String id, String downloadUrl, String cacheKey);

        void setDefPath(String appLinkUri);

        void trackLaunch(String type, String subType, String id, String name);
    }

    interface MA extends IBasePA.MA {

        /**
         * This takes a boxed Boolean, unlike the primitive boolean updates below, so null can also
         * be passed.
         */
        void checkedIsDownloaded(Boolean isDownloaded);

        void itemLoaded(SubItem item);

        void updateIsDownload(boolean isDownloaded);

        void updateIsDownloaded(boolean isDownloaded);
    }
}
