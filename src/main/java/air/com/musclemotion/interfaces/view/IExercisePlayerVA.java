/*
 * Exercise-player view contract. It tracks download state through several setters and a recheck,
 * and shows messages when downloading starts and succeeds. It also exposes the title, view
 * visibility, a DownloadsMode, a theory flag and the full IVideoPlayerItem list.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.interfaces.IVideoPlayerItem;
import air.com.musclemotion.utils.DownloadsMode;

import java.util.List;

public interface IExercisePlayerVA extends IBaseVA {

    boolean isDownloaded();

    void updateIsDownload(boolean downloaded);

    void notifyDownloadedViews();

    void setTitle(String title);

    void onVisibilityChanged();

    /**
     * This is paired with updateEasternEgg, which takes no argument.
     */
    boolean getEasternEgg();

    void updateEasternEgg();

    void updateVisibility();

    int getViewsVisibility();

    DownloadsMode getMode();

    boolean isTheoryExercise();

    void updateIsDownloaded(boolean value);

    String getScreenTitle();

    void removeDownload();

    void recheckIsDownloaded();

    List<IVideoPlayerItem> getAllVideos();

    void showStartDownloadingMessage(String message);

    void showSuccessDownloadingMessage(String message);
}
