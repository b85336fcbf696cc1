/*
 * A pull-to-refresh model that loads the selected target part, given a Context.
 */
package air.com.musclemotion.interfaces.model;

import android.content.Context;

public interface IOriginInsertionMA extends IPullToRefreshMA {

    void loadSelectedPart(String targetPart, Context context);
}
