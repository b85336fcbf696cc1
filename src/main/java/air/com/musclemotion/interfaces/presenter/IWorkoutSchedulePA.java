/*
 * Declares two nested interfaces: one requests a plan count and the workouts for a non-null plan
 * id, the other receives an int count and a map from string keys to RealmString lists.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.realm.RealmString;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.List;

public interface IWorkoutSchedulePA  extends IBaseEditClientPagerAdapterPA {

    interface VA extends IBaseEditClientPagerAdapterPA.VA {

        void loadPlansCount();

        void loadWorkouts(@NonNull String planId);
    }

    interface MA extends IBaseEditClientPagerAdapterPA.MA {

        void plansCountReceived(int value);

        void workoutsLoaded(HashMap<String, List<RealmString>> result);
    }
}
