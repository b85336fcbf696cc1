/*
 * Drawer-based theory screen that shows video items and refreshes its data.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.VideoItem;

import java.util.List;

public interface ITheoryScreenVA extends IDrawerBaseVA {
    void showItems(List<VideoItem> assetsVideos);

    void refreshData();
}
