/*
 * Starting-day contract specialised so the model side can also deliver a list of trainees.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.Trainee;

import java.util.List;

public interface IChooseStartingDayClientsToPlanPA extends IBaseChooseStartingDayPA {
    interface MA extends IBaseChooseStartingDayPA.MA {
        void traineesLoaded(List<Trainee> trainees);
    }

    interface VA extends IBaseChooseStartingDayPA.VA { }
}
