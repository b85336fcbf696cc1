/*
 * View contract for a paged exercise-video screen over pull-refresh. It shows a VideoData list at
 * a position alongside a list of IVideoPlayerItem, and reports the current position and whether
 * the page for a URL is in front. It also pauses playback, notifies page and download changes,
 * exposes a PlayerManager, and shows, hides or adds margin below the bottom views.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.interfaces.IVideoPlayerItem;
import air.com.musclemotion.model.VideoData;
import air.com.musclemotion.utils.PlayerManager;

import java.util.ArrayList;
import java.util.List;

public interface IBaseExercisesVideosVA extends IPullRefreshVA {

    boolean isPageOnFront(String videoUrl);

    void showVideoList(ArrayList<VideoData> videoList, int position, List<IVideoPlayerItem> videoItems);

    int getPosition();

    void pausePlaying();

    void notifyDownloadedViews();

    void notifyPageChanged();

    void notifyPreviousPosition();

    PlayerManager getPlayerManager();

    void showBottomViews();

    void hideBottomViews();

    void addBottomMargin(int size);
}
