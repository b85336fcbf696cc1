/*
 * Tracks the exercise ids the user selects, building on ExerciseScreenPresenter. The set grows and
 * shrinks through add and remove, is replaced as a whole by selectedExercises, and is sent back as
 * a list by sendExercises.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.interfaces.presenter.IAddWorkoutExercisePA;
import air.com.musclemotion.interfaces.view.IAddWorkoutExerciseVA;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class AddWorkoutExercisePresenter extends ExerciseScreenPresenter<IAddWorkoutExerciseVA>
        implements IAddWorkoutExercisePA.VA, IAddWorkoutExercisePA.MA {

    /**
     * A HashSet, so duplicate ids collapse and selection order is not kept; the getter returns
     * this set itself.
     */
    private HashSet<String> selectedExercises = new HashSet<>();
    public AddWorkoutExercisePresenter(IAddWorkoutExerciseVA view) {
        super(view);
    }

    @Override
    public HashSet<String> getSelectedExercises() {
        return selectedExercises;
    }

    @Override
    public void setPresentedExercises(ArrayList<String> selectableExercises) {
        // overrides base method
    }

    @Override
    public void addExerciseToSelected(String id) {
        selectedExercises.add(id);
    }

    @Override
    public void removeExerciseFromSelected(String id) {
        selectedExercises.remove(id);
    }

    @Override
    public void sendExercises() {
        if (getView() != null) {
            ((IAddWorkoutExerciseVA) getView()).sendExercisesAndCloseScreen(new ArrayList<>(selectedExercises));
        }
    }

    @Override
    public void selectedExercises(boolean addRequested, @Nullable List<String> ids) {
        // Null ids leave the selection untouched. Non-null ids replace it entirely, and
        // addRequested picks which view callback follows.
        if (ids != null) {
            selectedExercises.clear();
            selectedExercises.addAll(ids);
            if (getView() != null) {
                if (addRequested) {
                    ((IAddWorkoutExerciseVA) getView()).addExercises();
                } else {
                    ((IAddWorkoutExerciseVA) getView()).itemsSelected();
                }
            }
        }
    }
}
