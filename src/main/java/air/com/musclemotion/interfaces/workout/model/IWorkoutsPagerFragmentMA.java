package air.com.musclemotion.interfaces.workout.model;

import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.interfaces.model.IBaseMA;

import java.util.List;

public interface IWorkoutsPagerFragmentMA extends IBaseMA {

    String formatHeader(WorkoutEntity workoutEntity, Object data);

    void sortWorkouts(List<WorkoutEntity> workouts);
}
