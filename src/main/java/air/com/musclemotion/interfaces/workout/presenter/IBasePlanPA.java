package air.com.musclemotion.interfaces.workout.presenter;

import air.com.musclemotion.entities.workout.CalendarItemEntity;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.interfaces.presenter.IBasePA;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.List;

/**
 * Common PA interface for Edit or Display Plan
 */
public interface IBasePlanPA extends IBasePA {
    /**
     * Callbacks the model calls on the presenter once a load finishes. Day is the calendar day
     * type, the same one IBasePlanMA uses for loadWorkouts.
     */
    interface MA<Day> extends IBasePA.MA {
        /**
         * Called after Plan is loaded.
         */
        void planLoaded(PlanEntity plan);

        /**
         * Called after Workouts are loaded.
         */
        void workoutsLoaded(Day day, List<WorkoutEntity> workouts);
    }

    /**
     * Presenter operations the view calls. Every getter is nullable, so callers must handle a
     * missing plan, trainee, name or calendar map. Day keys the calendar map and comes back in
     * processCalendarDayClick.
     */
    interface VA<Day> extends IBasePA.VA {
        /**
         * @return Plan ID
         */
        @Nullable
        String getPlanId();

        /**
         * @return Trainee ID
         */
        @Nullable
        String getTraineeId();

        /**
         * @return Plan Name
         */
        @Nullable
        String getPlanName();

        /**
         * @return Plan Entity
         */
        @Nullable
        PlanEntity getPlanEntity();

        /**
         * @return list of CalendarItems
         */
        @Nullable
        HashMap<Day, CalendarItemEntity> getCalendarWorkouts();

        /**
         * Resets currentTabIndex in view layer.
         */
        void resetCurrentTabIndex();

        /**
         * Called when BottomSheet is closed.
         */
        void onCloseBottomSheetSelected();

        /**
         * Loads Plan entity by planId and traineeId.
         * @param planId - unique ID of plan
         * @param traineeId - unique ID of trainee
         */
        void loadPlan(final String planId, final String traineeId);

        /**
         * Should be called when user clicks on day of Calendar.
         *
         * @param date - Day
         */
        void processCalendarDayClick(Day date);

        /**
         * Saves index of the current tab.
         * @param tabIndex - tab index
         */
        void saveCurrentTab(int tabIndex);

        void getPlan(String planId);
    }
}
