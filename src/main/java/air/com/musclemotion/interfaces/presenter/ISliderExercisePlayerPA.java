/*
 * Extends the exercise contract with one action that moves to the next exercise.
 */
package air.com.musclemotion.interfaces.presenter;

public interface ISliderExercisePlayerPA extends IExercisePA {

    interface VA extends IExercisePA.VA {

        void nextExerciseSelected();
    }

    interface MA extends IExercisePA.MA {

    }
}
