/*
 * Extends the exercise presenter with a next-exercise callback on VA; MA adds nothing.
 */
package air.com.musclemotion.interfaces.workout.presenter;

import air.com.musclemotion.interfaces.presenter.IExercisePA;

public interface IWorkoutProgramPlayerPA extends IExercisePA {

    interface VA extends IExercisePA.VA {

        void nextExerciseSelected();
    }

    interface MA extends IExercisePA.MA {
    }
}
