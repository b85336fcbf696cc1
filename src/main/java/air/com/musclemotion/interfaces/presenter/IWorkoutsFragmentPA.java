package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.interfaces.workout.presenter.IBaseWorkoutsFragmentPA;

public interface IWorkoutsFragmentPA extends IBaseWorkoutsFragmentPA {

    interface VA extends IBaseWorkoutsFragmentPA.VA {

        void clearSelection();
    }

    /**
     * Adds nothing of its own; it gives this screen its own result-side type.
     */
    interface MA extends IBaseWorkoutsFragmentPA.MA {

    }
}
