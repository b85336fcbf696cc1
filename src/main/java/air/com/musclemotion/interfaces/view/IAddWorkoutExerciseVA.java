/*
 * Joins the exercises screen and exercise-selection views, redeclaring addExercises and returning
 * chosen ids as an ArrayList.
 */
package air.com.musclemotion.interfaces.view;

import java.util.ArrayList;

public interface IAddWorkoutExerciseVA extends IExercisesScreenVA, IWorkoutExercisesSelectionVA {

    @Override
    void addExercises();

    void itemsSelected();

    void sendExercisesAndCloseScreen(ArrayList<String> exercisesIds);
}
