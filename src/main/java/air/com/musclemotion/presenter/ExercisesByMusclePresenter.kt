/*
 * Presenter for views of type IExercisesByMuscleVA that does nothing when the view is created and
 * supplies no model.
 */
package air.com.musclemotion.presenter

import air.com.musclemotion.interfaces.model.IBaseMA
import air.com.musclemotion.interfaces.presenter.IExercisesByMusclePA
import air.com.musclemotion.interfaces.view.IExercisesByMuscleVA

open class ExercisesByMusclePresenter<VA: IExercisesByMuscleVA>(view: VA) : BasePresenter<VA, IBaseMA>(view), IExercisesByMusclePA.VA, IExercisesByMusclePA.MA {

    override fun onViewCreated() {}

    /**
     * Yields null, so this presenter has no IBaseMA model instance.
     */
    override fun createModelInstance(): IBaseMA? = null

}
