/*
 * Downloads view contract that combines the offline and pull-refresh view contracts. It shows
 * items or an empty state through a VideoAdapter, and also a warning view, delete dialogs, guest
 * info and a selected title.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.view.adapters.VideoAdapter;

public interface IMyDownloadsVA extends IOfflineVA, IPullRefreshVA {

    void displayWarningView(boolean display);

    void onItemSelected(String title);

    void showDeleteVideoDialog(VideoItem videoItem);

    void showEmptyState(VideoAdapter adapter);

    void showGuestErrorInfo();

    void showItems(VideoAdapter adapter);
}
