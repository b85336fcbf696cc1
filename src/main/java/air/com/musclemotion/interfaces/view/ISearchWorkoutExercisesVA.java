/*
 * Search view that holds a HashSet of selected exercise video IDs and adds, removes and configures
 * the action button.
 */
package air.com.musclemotion.interfaces.view;

import java.util.HashSet;

public interface ISearchWorkoutExercisesVA extends ISearchVA {

    HashSet<String> getSelectedExercises();

    void configActionButtonVisibility();

    void addExercisesToSelected(String videoId);

    void removeExerciseFromSelected(String videoId);
}
