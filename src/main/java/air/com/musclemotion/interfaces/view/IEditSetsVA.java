/*
 * Adds to IBaseVA methods for a list of EditExerciseAdapterItem entries. They set the initial
 * state, insert one item at a position, replace the whole list, remove a set by adapter position
 * and leave for other screens.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.workout.EditExerciseAdapterItem;

import java.util.List;

public interface IEditSetsVA extends IBaseVA {

    void configInitialState();

    void displayNewExerciseAdapterItem(EditExerciseAdapterItem newItem, int toPosition);

    void displayEditExerciseAdapterItems(List<EditExerciseAdapterItem> adapterItems);

    void removeSetFromAdapter(int positionInAdapter);

    void onBackExercisesList();

    void goBackToWorkoutScreen();

    void launchAutoLoadsScreen();
}
