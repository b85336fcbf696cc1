/*
 * Observable source that builds, for one trainee, a map from formatted date to the workout ids
 * scheduled on it. Each plan's trainee start date is parsed, each calendar item is shifted from it
 * by its day offset, and ids from items on the same date are merged. The finished map is emitted
 * once before completion.
 */
package app.actions;

import air.com.musclemotion.entities.workout.CalendarItemEntity;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.utils.WorkoutUtils;

import android.text.TextUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.RealmList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import air.com.musclemotion.realm.RealmString;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class WorkoutCalendarMapSubscriber implements ObservableOnSubscribe<HashMap<String, List<RealmString>>> {

    public final List<PlanEntity> items;
    public final String traineeId;

    public WorkoutCalendarMapSubscriber(List<PlanEntity> items, String traineeId) {
        this.items = items;
        this.traineeId = traineeId;
    }

    @Override
    public void subscribe(ObservableEmitter<HashMap<String, List<RealmString>>> emitter) throws ParseException {



        HashMap<String, List<RealmString>> map = new HashMap<>();
        // The same formatter parses start dates and formats map keys, so keys match the start-date
        // format.
        SimpleDateFormat format = WorkoutUtils.getStartDateFormat();
        Calendar c = Calendar.getInstance();

        for (PlanEntity plan : items) {
            RealmList<CalendarItemEntity> calendarItems = plan.getCalendar();
            // Plans lacking a calendar or a start date for this trainee are skipped; a start
            // string that fails to parse throws ParseException from subscribe.
            if (calendarItems == null) continue;

            String startDateStr = plan.getStartDateForTrainee(traineeId);

            if (TextUtils.isEmpty(startDateStr)) continue;
            Date startDate = format.parse(startDateStr);
            if (startDate == null) continue;

            for (CalendarItemEntity item : calendarItems) {
                // Resetting to the start date for each item matters because add changes the
                // calendar in place; for example, start plus day 0 keeps the start date and day 7
                // gives one week later.
                c.setTime(startDate);
                c.add(Calendar.DATE, item.getDay());
                String mapKey = format.format(c.getTime());

                if (map.containsKey(mapKey) && map.get(mapKey) != null) {
                    List<RealmString> workoutIds = item.getWorkoutIds();
                    map.get(mapKey).addAll(workoutIds);
                } else {
                    List<RealmString> firstIds = item.getWorkoutIds();
                    // A copy is stored so merging later ids does not alter the item's own list; a
                    // null id list is stored as null and gets replaced by the next item on that
                    // date.
                    map.put(mapKey, firstIds == null ? null : new ArrayList<>(firstIds));
                }
            }
        }

        emitter.onNext(map);
        emitter.onComplete();
    }

}
