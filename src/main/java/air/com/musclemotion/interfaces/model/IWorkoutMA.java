/*
 * Model contract for editing one workout. Items such as text exercises, rests and multi-step
 * entries can be reordered, added, updated and deleted, and the workout's steps, name and
 * description can be updated. Auto-load operations work with exercise ids. Several methods come in
 * pairs: a query that decides whether an alert should appear, and a save call that records the
 * user's choice not to see it again.
 */
package air.com.musclemotion.interfaces.model;

import air.com.musclemotion.entities.workout.StepEntity;
import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.entities.workout.WorkoutItemEntity;
import air.com.musclemotion.view.adapters.workout.WorkoutItemsAdapter;

import io.realm.RealmList;

import java.util.List;

public interface IWorkoutMA extends IBaseMA {

    void changeItemsOrder(WorkoutEntity workoutEntity, List<WorkoutItemsAdapter.WorkoutAdapterItem> items);

    void createAndAddTextExercise(String text, WorkoutEntity currentWorkout);

    /**
     * The rest length is an integer count of seconds, also used by updateRest.
     */
    void createAndAddRest(int seconds, WorkoutEntity currentWorkout);

    void updateTextExercise(String id, String text);

    void updateRest(String id, int seconds);

    void deleteWorkoutItem(String workoutItemId, WorkoutEntity currentWorkout);

    void deleteWorkoutItems(List<String> items, WorkoutEntity currentWorkout);

    void loadWorkoutFromDB(String currentWorkOutId);

    void updateWorkoutSteps(String workoutId, RealmList<StepEntity> steps);

    void updateWorkout(String workoutId, String name, String description);

    void saveDontShowAgainResult();

    /**
     * The boolean flag widens the auto-load change beyond a single step to all of the workout's
     * steps.
     */
    void loadAutoLoad(int exerciseId, boolean changeAutoLoadForAllWorkoutSteps);

    void createMultipleStep(String exerciseId, int loadId, List<WorkoutItemEntity> originalWorkoutItemEntity, WorkoutEntity currentWorkout);

    void updateWorkoutExercisesItems(List<String> items, WorkoutEntity currentWorkout);

    /**
     * Paired with saveDontShowAlreadyAddedExercisesAlert, which records the choice this query
     * reads.
     */
    boolean needToShowAlreadyAddedExercisesAlert();

    void detectWasExerciseAddedToWorkout(String exerciseId);

    void addWorkoutToAlreadyAddedExercise(String workoutId);

    void saveDontShowAlreadyAddedExercisesAlert();

    void updateWorkoutAfterAutoLoadsAdded(WorkoutEntity workoutEntity);

    void checkCanShowSetLoadsPopup();

    /**
     * These rest-alert queries pair with the saveDontShowRest...Alert calls below.
     */
    boolean needShowRestSupersetAlert();

    boolean needShowRestCircuitAlert();

    void saveDontShowRestCircuitAlert();

    void saveDontShowRestSupersetAlert();
}
