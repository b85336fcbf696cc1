/*
 * A pull-to-refresh model that loads a sub-muscle, with a second call that reloads it after a pull
 * to refresh.
 */
package air.com.musclemotion.interfaces.model;

import android.content.Context;

public interface IMuscularOverviewMA extends IPullToRefreshMA {

    void loadSubMuscle(String muscleId, Context context, String senderDeeplinkId);

    void reloadSubMuscleAfterPullToRefresh(String muscleId, Context context, String senderDeeplinkId);
}
