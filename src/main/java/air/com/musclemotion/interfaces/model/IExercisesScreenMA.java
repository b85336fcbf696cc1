/*
 * Model contract for the exercises screen: load data using a context, clear the cache, and
 * refresh.
 */
package air.com.musclemotion.interfaces.model;

import android.content.Context;

public interface IExercisesScreenMA extends IDrawerBaseMA {

    void loadData(Context context);

    void clearCache();

    void refreshData();
}
