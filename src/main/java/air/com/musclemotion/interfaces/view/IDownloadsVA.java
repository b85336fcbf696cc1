/*
 * View contract for adding or removing a Download and asking whether one has been added.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.downloads.Download;

public interface IDownloadsVA extends IBaseVA {

    void addToDownloads(Download download);

    void removeDownload();

    boolean isDownloadAdded();
}
