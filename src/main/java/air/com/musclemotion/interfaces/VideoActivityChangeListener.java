/*
 * Exposes a video screen's views visibility, EasternEgg flag, download state and title, and lets
 * callers update them, remove the download or show a start-downloading message.
 */
package air.com.musclemotion.interfaces;

public interface VideoActivityChangeListener {

    void onVisibilityChanged();

    void updateVisibility();

    boolean getEasternEgg();

    int getViewsVisibility();

    boolean isDownloaded();

    void updateEasternEgg();

    void updateIsDownloaded(boolean isDownloaded);

    void removeDownload();

    void showStartDownloadingMessage(String name);

    String getScreenTitle();

    void recheckIsDownloaded();
}
