/*
 * Observable source that places a plan's calendar entries on real dates for one trainee. Each
 * entry's day number is added to that trainee's start date, and the resulting date string keys the
 * entry's workout ids in a map supplied by the caller. The map is filled in place, the same
 * instance is emitted, and then the stream completes.
 */
package app.presenter.helpers;

import air.com.musclemotion.entities.workout.CalendarItemEntity;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.realm.RealmString;
import air.com.musclemotion.utils.WorkoutUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.RealmList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public final class PlanCalendarSource implements ObservableOnSubscribe<HashMap<String, List<RealmString>>> {

    /**
     * Owned by the caller. Entries already in it stay unless a computed date overwrites them.
     */
    private final HashMap<String, List<RealmString>> map;

    private final RealmList<CalendarItemEntity> calendarItems;

    private final PlanEntity plan;

    private final String traineeId;

    public PlanCalendarSource(PlanEntity plan, String traineeId, RealmList<CalendarItemEntity> calendarItems, HashMap<String, List<RealmString>> map) {
        this.plan = plan;
        this.traineeId = traineeId;
        this.calendarItems = calendarItems;
        this.map = map;
    }

    @Override
    public void subscribe(ObservableEmitter<HashMap<String, List<RealmString>>> observableEmitter) throws ParseException {
        PlanEntity plan = this.plan;
        String traineeId = this.traineeId;
        RealmList<CalendarItemEntity> calendarItems = this.calendarItems;
        HashMap<String, List<RealmString>> map = this.map;
        SimpleDateFormat dateFormat = WorkoutUtils.getStartDateFormat();
        // With no start date for this trainee, the map is emitted unchanged.
        String currentStartDate = plan.getStartDateForTrainee(traineeId);
        if (currentStartDate != null) {
            // A string that does not parse throws ParseException out of subscribe, which the
            // RxJava create operator turns into onError.
            Date startDate = dateFormat.parse(currentStartDate);
            Calendar calendarInstance = Calendar.getInstance();
            if (startDate != null) {
                for (CalendarItemEntity calendarItem : calendarItems) {
                    // Resetting to the start date on each pass keeps offsets from adding up: days
                    // 2 and 5 give start plus two days and start plus five days, not plus seven.
                    calendarInstance.setTime(startDate);
                    calendarInstance.add(Calendar.DATE, calendarItem.getDay());
                    String dateString = dateFormat.format(calendarInstance.getTime());
                    // Two entries that land on the same date overwrite each other, and the later
                    // one wins. The id lists are stored as returned, not copied.
                    map.put(dateString, calendarItem.getWorkoutIds());
                }
            }
        }

        observableEmitter.onNext(map);
        observableEmitter.onComplete();
    }
}
