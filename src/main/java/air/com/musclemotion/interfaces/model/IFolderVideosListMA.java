/*
 * Adds to pull-to-refresh loading a folder's videos by id and updating file positions for a video
 * list in that folder.
 */
package air.com.musclemotion.interfaces.model;

import air.com.musclemotion.entities.VideoItem;

import java.util.List;

public interface IFolderVideosListMA extends IPullToRefreshMA {

	void loadVideosByFolderId(String folderId);
	void updateFilePosition(List<VideoItem> videos, String folderId);
}
