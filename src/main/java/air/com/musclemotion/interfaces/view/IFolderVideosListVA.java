/*
 * Folder view that shows a folder's video items and signals that a pull refresh has finished.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.VideoItem;

import java.util.List;

public interface IFolderVideosListVA extends IBaseFoldersVA {

    void showVideos(List<VideoItem> videoItemList);

    void pullRefreshed();

}
