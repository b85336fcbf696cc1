/*
 * Client-pager view that lists workout entities and shows one workout's name with its exercises.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.realm.RealmString;

import java.util.List;

public interface IWorkoutsListVA extends IBaseEditClientPagerAdapterVA {
    void displayWorkouts(List<WorkoutEntity> workouts);

    void showWorkoutInfo(String workoutName, List<RealmString> exercises);
}
