/*
 * Binds the base workouts model's T to String and adds sorting WorkoutEntity lists and formatting
 * a header from a workout and untyped data.
 */
package air.com.musclemotion.interfaces.workout.model;

import air.com.musclemotion.entities.workout.WorkoutEntity;

import java.util.List;

public interface IWorkoutsPagerFragmentMA extends IBaseWorkoutsFragmentMA<String> {

    String formatHeader(WorkoutEntity workoutEntity, Object data);

    void sortWorkouts(List<WorkoutEntity> workouts);
}
