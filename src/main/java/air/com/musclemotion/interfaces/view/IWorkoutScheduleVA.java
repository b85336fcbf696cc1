/*
 * Client-pager schedule view that shows workouts keyed by string and hides its empty view.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.realm.RealmString;

import java.util.HashMap;
import java.util.List;

public interface IWorkoutScheduleVA extends IBaseEditClientPagerAdapterVA {
    void hideEmptyView();

    void displayWorkouts(HashMap<String, List<RealmString>> workouts);
}
