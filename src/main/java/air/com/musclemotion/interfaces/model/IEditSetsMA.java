/*
 * Model calls for editing sets: getIsNotFistEnter reads a flag that isNotFistEnter sets,
 * loadAutoLoad loads an auto-load by its id, and the remaining calls save sets for one item or for
 * many, or load and update a workout by its UUID.
 */
package air.com.musclemotion.interfaces.model;

import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.entities.workout.WorkoutItemEntity;

import java.util.List;

public interface IEditSetsMA extends IBaseMA {

    boolean getIsNotFistEnter();

    void isNotFistEnter();

    void loadAutoLoad(int autoLoadId, boolean isSetup);

    void saveSetsChanges(WorkoutItemEntity workoutItemEntity, boolean overwriteChangesInWorkout);

    void loadWorkoutEntity(String workoutUUID);

    void updateWorkoutAfterAutoLoadsAdded(WorkoutEntity workout);

    void saveSetsForAllItems(List<WorkoutItemEntity> workoutItemEntities);
}
