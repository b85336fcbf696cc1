/*
 * Declares a theory video view's calls, from player access and screen data to download state and
 * visibility. Callers read the app intent, player manager, position, title and views visibility
 * from it, and push item loading, download messages and status, and the end of playback into it.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.SubItem;
import air.com.musclemotion.utils.PlayerManager;

import android.content.Intent;

public interface ITheoryVideoVA extends IBaseVA {

    boolean getEasternEgg();

    Intent getAppIntent();

    PlayerManager getPlayerManager();

    int getPosition();

    String getScreenTitle();

    int getViewsVisibility();

    void initTheoryId(String theoryId);

    void initializeViews();

    boolean isDownloaded();

    void itemLoaded(SubItem subItem);

    void notifyDownloadedViews();

    void onVisibilityChanged();

    void recheckIsDownloaded();

    void removeDownload();

    void showStartDownloadingMessage(String subCategoryName);

    void showSuccessDownloadingMessage(String subCategoryName);

    void showVideoData();

    void updateEasternEgg();

    void updateIsDownloaded(boolean status);

    void updateVisibility();

    void videoPlayFinished();
}
