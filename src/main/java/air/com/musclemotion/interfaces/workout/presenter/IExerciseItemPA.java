/*
 * Adds a next-exercise callback to the base presenter's VA side and nothing to its MA side.
 */
package air.com.musclemotion.interfaces.workout.presenter;

import air.com.musclemotion.interfaces.presenter.IBasePA;

public interface IExerciseItemPA {

    interface VA extends IBasePA.VA {

        void onNextExerciseSelected();
    }

    interface MA extends IBasePA.MA {
    }
}
