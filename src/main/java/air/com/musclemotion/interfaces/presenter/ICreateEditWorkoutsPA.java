/*
 * Adds workout selection, deletion, paging and a selected-id query to the workouts fragment
 * contract.
 */
package air.com.musclemotion.interfaces.presenter;

public interface ICreateEditWorkoutsPA extends IWorkoutsFragmentPA {

    interface VA extends IWorkoutsFragmentPA.VA {

        void workoutSelected();

        void workoutDeleted();

        String getSelectedWorkoutId();

        void pageChanged();
    }
}
