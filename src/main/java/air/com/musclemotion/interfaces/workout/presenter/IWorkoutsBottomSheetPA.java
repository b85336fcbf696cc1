/*
 * Groups a workouts bottom sheet presenter's callbacks: VA loads workouts under a title from a
 * String list and takes a selected WorkoutItemEntity, and MA, the side models call back, receives
 * loaded WorkoutEntity lists.
 */
package air.com.musclemotion.interfaces.workout.presenter;

import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.entities.workout.WorkoutItemEntity;
import air.com.musclemotion.interfaces.presenter.IBasePA;

import java.util.ArrayList;
import java.util.List;

public interface IWorkoutsBottomSheetPA {

    interface VA extends IBasePA.VA {

        void loadWorkouts(String title, ArrayList<String> workouts);

        void itemSelected(WorkoutItemEntity item);
    }

    interface MA extends IBasePA.MA {

        void workoutsLoaded(List<WorkoutEntity> workouts);
    }
}
