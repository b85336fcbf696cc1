/*
 * A pull-to-refresh model that toggles a video's favorite state and loads actions of a given type.
 */
package air.com.musclemotion.interfaces.model;

import android.content.Context;

public interface IMuscularActionsMA extends IPullToRefreshMA {

    void changeFavorite(boolean isLiked, String likedVideoId, String videoChapter, String section, String itemId);

    void loadActions(String type, Context context);
}
