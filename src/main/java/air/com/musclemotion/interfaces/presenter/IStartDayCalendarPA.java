/*
 * Calendar contract for choosing a plan start day: prepare the calendar for a trainee, load the
 * workouts for a date, toggle visibility and scope, and confirm a date.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.workout.PlanEntity;

public interface IStartDayCalendarPA extends IBasePA {

    interface VA extends IBasePA.VA {

        /**
         * Overloaded: this form takes the PlanEntity directly, while the other has only a date and
         * a trainee id, so any plan it needs must come back through MA.planLoaded.
         */
        void prepareCalendarWorkouts(PlanEntity planEntity,
                                     String selectedDate,
                                     String traineeId);

        void prepareCalendarWorkouts(String selectedDate, String traineeId);

        /**
         * Dates are passed as String throughout this interface, so their format is fixed by the
         * implementation.
         */
        void loadWorkouts(String date);

        void onCalendarDayChanged(String date);

        void onChangeWorkoutsVisibilityClicked();

        void onForAllClientsClicked();

        void onOkBtnClicked(String date);
    }

    interface MA extends IBasePA.MA {

        void planLoaded(PlanEntity planEntity);
    }
}
