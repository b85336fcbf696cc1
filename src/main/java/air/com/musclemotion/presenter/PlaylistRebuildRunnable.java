/*
 * Rebuilds a presenter's playlist from a raw list of video items and can be run as a Runnable. The
 * presenter's playlist is created if null or emptied in place, then refilled with one VideoData
 * per item.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.model.VideoData;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PlaylistRebuildRunnable implements Runnable {
	public final BasePlaylistPresenter presenter;
	public final List items;

	public PlaylistRebuildRunnable(BasePlaylistPresenter presenter, List items) {
		this.presenter = presenter;
		this.items = items;
	}

	@Override
	public void run() {
		if(this.presenter.playlist == null) {
			presenter.playlist = new ArrayList();
		} else {
			presenter.playlist.clear();
		}

		Iterator iterator = this.items.iterator();

		while(iterator.hasNext()) {
			// Each element is cast to VideoItem, so an element of any other type throws and leaves
			// the playlist partly filled.
			VideoItem videoItem = (VideoItem)iterator.next();
			String assetUrl = videoItem.getAssetUrl();
			// Items with a null or empty asset URL are dropped, so the playlist can be shorter
			// than items.
			if(!TextUtils.isEmpty(assetUrl)) {
				VideoData videoData = new VideoData(assetUrl, videoItem.getAssetId(), videoItem.getAudioUrl(), videoItem.getVideoChapter(), videoItem.getTitle(), videoItem.getSubtitlesUrl());
				videoData.setItemId(videoItem.getItemId());
				videoData.setSection(videoItem.getSection());
				presenter.playlist.add(videoData);
			}
		}

	}
}
