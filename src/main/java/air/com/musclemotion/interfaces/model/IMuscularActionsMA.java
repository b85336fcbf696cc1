package air.com.musclemotion.interfaces.model;

import android.content.Context;

public interface IMuscularActionsMA extends IPullToRefreshMA {

    void changeFavorite(boolean value0, String likedVideoId, String videoChapter, String section, String string);

    void loadActions(String type, Context context);
}
