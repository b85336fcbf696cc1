/*
 * Declares VA and MA for a screen that keeps a set of selected exercise ids, each extending the
 * matching nested type of IExercisesScreenPA; MA adds no methods.
 */
package air.com.musclemotion.interfaces.presenter;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public interface IAddWorkoutExercisePA extends IExercisesScreenPA {

    interface VA extends IExercisesScreenPA.VA {
        void sendExercises();

        HashSet<String> getSelectedExercises();

        void setPresentedExercises(ArrayList<String> selectedExercisesIds);

        void addExerciseToSelected(String id);

        void removeExerciseFromSelected(String id);

        void selectedExercises(boolean fromLoadVideoData, @Nullable List<String> filterNames);
    }

    interface MA extends IExercisesScreenPA.MA {
    }
}
