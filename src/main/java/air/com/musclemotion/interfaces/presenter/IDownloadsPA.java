/*
 * Groups a VA that is told of a download click by item id with an empty MA.
 */
package air.com.musclemotion.interfaces.presenter;

public interface IDownloadsPA {

    interface VA extends IBasePA.VA {

        void onDownloadClicked(String itemId);
    }

    interface MA extends IBasePA.MA {
    }
}
