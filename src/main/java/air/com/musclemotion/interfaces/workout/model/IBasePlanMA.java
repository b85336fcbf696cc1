package air.com.musclemotion.interfaces.workout.model;

import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.realm.RealmString;

import io.realm.RealmList;

/**
 * Common MA interface for Edit or Display Plan
 */
public interface IBasePlanMA<Day> extends IBaseMA {
    /**
     * Loads Plan entity from Realm DB.
     *
     * @param planId - ID of Plan,
     */
    void loadPlanEntityFromDB(final String planId);

    /**
     * Loads list of Workouts
     *
     * @param date       - Day of Calendar to load Workouts on.
     * @param workoutIds - List of Workout IDs.
     */
    void loadWorkouts(Day date, RealmList<RealmString> workoutIds);

    void getPlan(String planId);
}
