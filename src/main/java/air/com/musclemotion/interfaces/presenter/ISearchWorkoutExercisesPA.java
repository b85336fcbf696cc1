/*
 * Extends the search contract with a set of selected exercise ids that can be read, replaced,
 * added to and removed from.
 */
package air.com.musclemotion.interfaces.presenter;

import java.util.HashSet;

public interface ISearchWorkoutExercisesPA extends ISearchPA {

    interface VA extends ISearchPA.VA {

        /**
         * Uses a concrete HashSet, so adding an id twice keeps a single entry and the order is not
         * preserved.
         */
        HashSet<String> getSelectedExercises();

        void addExerciseToSelected(String id);

        void removeExerciseFromSelected(String id);

        void setSelectedExercises(HashSet<String> selectedExercises);
    }

    interface MA extends ISearchPA.MA {

    }
}
