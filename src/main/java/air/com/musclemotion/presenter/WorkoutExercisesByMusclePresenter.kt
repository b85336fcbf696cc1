/*
 * Tracks which exercise ids are picked on a workout's exercises-by-muscle screen. Single ids are
 * added to or removed from a set, so duplicates collapse. The model can replace the whole
 * selection through selectedExercises. sendExercises hands the view a list copy so it can return
 * the picks and close the screen.
 */
package air.com.musclemotion.presenter

import air.com.musclemotion.interfaces.presenter.IWorkoutExercisesByMusclePA
import air.com.musclemotion.interfaces.view.IWorkoutExercisesByMuscleVA

class WorkoutExercisesByMusclePresenter(view: IWorkoutExercisesByMuscleVA) :
        ExercisesByMusclePresenter<IWorkoutExercisesByMuscleVA>(view),
        IWorkoutExercisesByMusclePA.MA, IWorkoutExercisesByMusclePA.VA {

    private var alreadySelectedExercises: HashSet<String> = HashSet()

    override fun addExerciseToSelected(exerciseId: String) {
        alreadySelectedExercises.add(exerciseId)
    }

    /**
     * Returns the live set, not a copy.
     */
    override fun getSelectedExercises(): HashSet<String> {
        return alreadySelectedExercises
    }

    override fun removeExerciseFromSelected(exerciseId: String) {
        alreadySelectedExercises.remove(exerciseId)
    }

    /**
     * A null list keeps the current selection, but the view still refreshes.
     */
    override fun selectedExercises(list: MutableList<String>?) {
        if (list != null) {
            alreadySelectedExercises.clear()
            alreadySelectedExercises.addAll(list)
        }
        getView()?.refreshItems()
    }

    override fun sendExercises() {
        // The list order follows HashSet iteration, not the order in which exercises were picked.
        getView()?.sendExercisesAndCloseScreen(ArrayList(alreadySelectedExercises))
    }

    override fun setAlreadySelectedExercises(selectedExercises: HashSet<String>) {
        // Stores the caller's set itself, so later add and remove calls change that same set.
        alreadySelectedExercises = selectedExercises
    }
}
