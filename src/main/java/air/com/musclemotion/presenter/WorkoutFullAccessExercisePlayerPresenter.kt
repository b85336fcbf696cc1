/*
 * Exercise presenter that loads an exercise through a workout-specific model. The exercise is
 * looked up by both the exercise id and the workout item id.
 */
package air.com.musclemotion.presenter

import air.com.musclemotion.interfaces.model.IExerciseMA
import air.com.musclemotion.interfaces.model.IWorkoutFullAccessExercisePlayerMA
import air.com.musclemotion.interfaces.view.IExerciseVA
import air.com.musclemotion.model.WorkoutFullAccessExercisePlayerModel

open class WorkoutFullAccessExercisePlayerPresenter(view: IExerciseVA, id: String, val workoutItemId: String?,
                                                    muscleId: String?, exerciseMode: String?) :
        ExercisePresenter<IExerciseVA>(view, id, muscleId, exerciseMode) {

    override fun createModelInstance(): IExerciseMA {
        return WorkoutFullAccessExercisePlayerModel(this)
    }

    /**
     * Narrows the model type so the two-argument loadExercise can be called.
     */
    override fun getModel(): IWorkoutFullAccessExercisePlayerMA? {
        return super.getModel() as IWorkoutFullAccessExercisePlayerMA
    }

    /**
     * Marked final so subclasses keep this loading path. When workoutItemId is null, no exercise
     * is loaded.
     */
    final override fun loadExerciseData() {
        workoutItemId?.let {
            getModel()?.loadExercise(exerciseId, it)
        }
    }
}
