package air.com.musclemotion.utils.workout;

import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.entities.workout.WorkoutItemEntity;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

/**
 * Opens a workout's items one after another, starting from the selected one.
 */
public abstract class BaseExercisesPlayManager {

    public abstract void showSelectedExercise(@NonNull AppCompatActivity activity, @NonNull List<WorkoutEntity> workouts,
                                              WorkoutItemEntity item);
}
