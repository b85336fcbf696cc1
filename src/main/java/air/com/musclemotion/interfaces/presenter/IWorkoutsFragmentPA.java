package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.interfaces.workout.presenter.IBaseWorkoutsFragmentPA;

import android.content.Context;

public interface IWorkoutsFragmentPA extends IBaseWorkoutsFragmentPA {

    interface VA extends IBaseWorkoutsFragmentPA.VA {

        void clearSelection();
    }

    /**
     * The model reads the context to name the days.
     */
    interface MA extends IBaseWorkoutsFragmentPA.MA {

        Context getContext();
    }
}
