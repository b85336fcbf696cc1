/*
 * A pull-to-refresh model that loads data by an id together with the sender deeplink id.
 */
package air.com.musclemotion.interfaces.model;

import android.content.Context;

public interface ISkeletalOverviewMA extends IPullToRefreshMA {

    void loadData(Context context, String id, String senderDeeplinkId);
}
