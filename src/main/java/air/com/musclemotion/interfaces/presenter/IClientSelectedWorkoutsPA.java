/*
 * Reuses the workouts bottom-sheet contract unchanged; its nested interfaces add no methods and
 * only give client-selected workouts their own types.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.interfaces.workout.presenter.IWorkoutsBottomSheetPA;

public interface IClientSelectedWorkoutsPA extends IWorkoutsBottomSheetPA {

    interface VA extends IWorkoutsBottomSheetPA.VA {

    }

    interface MA extends IWorkoutsBottomSheetPA.MA {

    }
}
