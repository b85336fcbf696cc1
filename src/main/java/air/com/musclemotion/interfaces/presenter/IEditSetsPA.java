/*
 * Declares VA and MA, extending the IBasePA pair, for editing the sets of one workout item,
 * addressed by workoutId and workoutItemId in loadData. VA adds or deletes sets at an adapter
 * position and loads autoloads by int id, while MA receives WorkoutEntity updates and
 * AutoLoadEntity results.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.AutoLoadEntity;
import air.com.musclemotion.entities.workout.EditExerciseAdapterItem;
import air.com.musclemotion.entities.workout.WorkoutEntity;

import androidx.annotation.NonNull;

public interface IEditSetsPA extends IBasePA {
    interface VA extends IBasePA.VA {

        void loadData(String workoutId, String workoutItemId);

        void deleteSet(EditExerciseAdapterItem item, int position);

        void addNewSet (EditExerciseAdapterItem item, int position);

        void onActionButtonSelected();

        void onNextExerciseSelected();

        void setIsNotFistEntered ();

        boolean getIsNotFistEntered ();

        void onOptionBackItemSelected ();

        void loadAutoLoad (int setAutoLoadId, boolean parseAutoload);
    }

    interface MA extends IBasePA.MA {

        void workoutItemUpdated(boolean canGoNext);

        void workoutLoaded(WorkoutEntity workoutEntity);

        void workoutItemsChanged(WorkoutEntity workoutEntity);

        void autoLoadLoaded(@NonNull AutoLoadEntity autoLoadEntity, boolean parseAutoload);
    }
}
