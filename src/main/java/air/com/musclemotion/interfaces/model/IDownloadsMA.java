/*
 * Tracks the subscription and adds an item to downloads, where thumbUrl must not be null.
 */
package air.com.musclemotion.interfaces.model;

import androidx.annotation.NonNull;

public interface IDownloadsMA extends IVideoMA {
	void tryTrackSubscription();

	void addToMyDownloads(String id, String type, String name, @NonNull String thumbUrl);
}
