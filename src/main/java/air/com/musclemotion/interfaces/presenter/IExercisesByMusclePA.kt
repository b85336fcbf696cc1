/*
 * Presenter contract whose view and model interfaces add nothing to the base ones.
 */
package air.com.musclemotion.interfaces.presenter

interface IExercisesByMusclePA : IBasePA {

    interface VA: IBasePA.VA {
    }

    interface MA: IBasePA.MA {
    }
}
