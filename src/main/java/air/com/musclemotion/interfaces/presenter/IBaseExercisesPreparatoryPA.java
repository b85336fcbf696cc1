/*
 * Adds nothing: its VA and MA only extend those of IBaseExercisesVideosPA.
 */
package air.com.musclemotion.interfaces.presenter;

public interface IBaseExercisesPreparatoryPA extends IBaseExercisesVideosPA {

    interface VA extends IBaseExercisesVideosPA.VA {
    }

    interface MA extends IBaseExercisesVideosPA.MA {
    }
}
