package air.com.musclemotion.interfaces.workout.presenter;

import air.com.musclemotion.interfaces.presenter.IBasePA;

public interface IExerciseItemPA {

    interface VA extends IBasePA.VA {
    }

    interface MA extends IBasePA.MA {

        void onNextExerciseSelected();
    }
}
