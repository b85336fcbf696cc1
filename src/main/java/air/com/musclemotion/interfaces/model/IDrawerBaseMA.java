/*
 * Adds logout and drawer item loading, each given a Context, to the pull-to-refresh model.
 */
package air.com.musclemotion.interfaces.model;

import android.content.Context;

public interface IDrawerBaseMA extends IPullToRefreshMA {

    void logout(Context context);

    void loadDrawerItems(Context context);
}
