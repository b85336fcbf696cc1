/*
 * Names the pager fragment presenter's VA and MA sides, adding nothing to the workouts fragment
 * base.
 */
package air.com.musclemotion.interfaces.workout.presenter;

public interface IWorkoutsPagerFragmentPA extends IBaseWorkoutsFragmentPA {

    interface VA extends IBaseWorkoutsFragmentPA.VA {
    }

    interface MA extends IBaseWorkoutsFragmentPA.MA {
    }
}
