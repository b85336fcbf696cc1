/*
 * Extends IAllExercisesThumbsPA and its nested VA and MA, adding setId to VA and onMuscleLoaded to
 * MA, each taking an id.
 */
package air.com.musclemotion.interfaces;

import air.com.musclemotion.interfaces.presenter.IAllExercisesThumbsPA;

public interface ByModelExercisesPA extends IAllExercisesThumbsPA {

    interface VA extends IAllExercisesThumbsPA.VA {

        void setId(String id);
    }

    interface MA extends IAllExercisesThumbsPA.MA {

        void onMuscleLoaded(String id);
    }
}
