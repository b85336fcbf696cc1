/*
 * Pull-refresh feed view that shows video items, opens a single video, or clears the list.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.VideoItem;

import java.util.List;

public interface INewPopularVA extends IPullRefreshVA {
    void showFeed(List<VideoItem> data);

    void showVideo(VideoItem video);

    void clearItems();
}
