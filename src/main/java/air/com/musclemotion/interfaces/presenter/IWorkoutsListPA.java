/*
 * Declares VA and MA, extending the IBaseEditClientPagerAdapterPA pair, for a list of
 * WorkoutEntity items. VA loads, refreshes and selects workouts, and MA receives the loaded list.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.workout.WorkoutEntity;

import java.util.List;

public interface IWorkoutsListPA extends IBaseEditClientPagerAdapterPA {
    interface VA extends IBaseEditClientPagerAdapterPA.VA {

        void loadWorkouts();

        void loadWorkoutsRefresh();

        void workoutSelected(WorkoutEntity workoutEntity);
    }

    interface MA extends IBaseEditClientPagerAdapterPA.MA {

        void workoutsLoaded(List<WorkoutEntity> workoutEntityList);
    }
}
