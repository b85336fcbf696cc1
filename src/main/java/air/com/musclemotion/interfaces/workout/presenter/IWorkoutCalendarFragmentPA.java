/*
 * Adds to the VA side preparing calendar items from a date string and a plan, and a selected day;
 * MA adds nothing.
 */
package air.com.musclemotion.interfaces.workout.presenter;

import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.presenter.IBasePA;

public interface IWorkoutCalendarFragmentPA {

    interface VA extends IBasePA.VA {

        void prepareCalendarItems(String itemDate, PlanEntity data);

        void onCalendarDaySelected(String day);
    }

    interface MA extends IBasePA.MA {
    }
}
