/*
 * Extends the base plan presenter; VA adds an empty-day message, a raw Observable of calendar
 * workouts and a title built from a day count.
 */
package air.com.musclemotion.interfaces.workout.presenter;

import io.reactivex.Observable;
import io.realm.RealmList;

public interface IWorkoutPlanPA extends IBasePlanPA {

    interface VA extends IBasePlanPA.VA {

        void showEmptyDayMessage(Object item);

        Observable buildCalendarWorkouts(RealmList fields);

        String formatWorkoutsTitle(int days, Object dayName);
    }

    interface MA extends IBasePlanPA.MA {
    }
}
