package air.com.musclemotion.interfaces.workout.presenter;

import io.reactivex.Observable;
import io.realm.RealmList;

public interface IWorkoutPlanPA extends IBasePlanPA {

    interface VA extends IBasePlanPA.VA {

        void onItemSelected(Object item);

        Observable convertCalendar(RealmList fields);

        String formatDayName(Object dayName, int days);
    }

    interface MA extends IBasePlanPA.MA {
    }
}
