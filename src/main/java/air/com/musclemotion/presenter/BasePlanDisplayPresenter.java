/*
 * Builds the calendar lookup for plans whose days are keyed by integer index, using WorkoutUtils
 * to turn the plan's calendar into a map.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.workout.CalendarItemEntity;
import air.com.musclemotion.interfaces.workout.model.IBasePlanMA;
import air.com.musclemotion.interfaces.workout.view.IBasePlanVA;
import air.com.musclemotion.utils.WorkoutUtils;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.realm.RealmList;

import java.util.HashMap;

public abstract class BasePlanDisplayPresenter<VA extends IBasePlanVA<Integer>,
        MA extends IBasePlanMA<Integer>> extends BasePlanPresenter<VA, MA, Integer> {

    public BasePlanDisplayPresenter(@NonNull VA baseVA) {
        super(baseVA);
    }

    @Override
    public final Observable<HashMap<Integer, CalendarItemEntity>>
        buildCalendarWorkouts(RealmList<CalendarItemEntity> calendar) {
        // Reads the calendar from planEntity, not from the argument; planLoaded sets planEntity
        // before calling this and passes that same plan's calendar.
        return WorkoutUtils.convertListToHashMap(planEntity.getCalendar());
    }

}
