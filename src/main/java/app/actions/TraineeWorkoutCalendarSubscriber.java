/*
 * Observable source that turns plans into a map from date string to workout ids for one trainee.
 * Each plan's start date for that trainee is parsed, every calendar item is placed at that date
 * plus its day offset, and ids falling on the same date are merged into one list. The map is
 * emitted once, then the stream completes.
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

public final class TraineeWorkoutCalendarSubscriber implements ObservableOnSubscribe<HashMap<String, List<RealmString>>> {

    public final List<PlanEntity> items;
    public final String traineeId;

    public TraineeWorkoutCalendarSubscriber(List<PlanEntity> items, String traineeId) {
        this.items = items;
        this.traineeId = traineeId;
    }

    @Override
    public void subscribe(ObservableEmitter<HashMap<String, List<RealmString>>> emitter) throws ParseException {



        HashMap<String, List<RealmString>> map = new HashMap<>();
        // One formatter both parses start dates and formats keys, so keys use the start-date
        // format.
        SimpleDateFormat format = WorkoutUtils.getStartDateFormat();
        Calendar c = Calendar.getInstance();

        for (PlanEntity plan : items) {
            RealmList<CalendarItemEntity> calendarItems = plan.getCalendar();
            // Plans with no calendar or no start date for this trainee are skipped; an unparseable
            // start string throws ParseException out of subscribe.
            if (calendarItems == null) continue;

            String startDateStr = plan.getStartDateForTrainee(traineeId);

            if (TextUtils.isEmpty(startDateStr)) continue;
            Date startDate = format.parse(startDateStr);
            if (startDate == null) continue;

            for (CalendarItemEntity item : calendarItems) {
                // Reset per item because add mutates the calendar; otherwise offsets would
                // accumulate, e.g. days 2 then 3 would land five days after start.
                c.setTime(startDate);
                c.add(Calendar.DATE, item.getDay());
                String mapKey = format.format(c.getTime());

                if (map.containsKey(mapKey) && map.get(mapKey) != null) {
                    List<RealmString> workoutIds = item.getWorkoutIds();
                    map.get(mapKey).addAll(workoutIds);
                } else {
                    List<RealmString> firstIds = item.getWorkoutIds();
                    // The first list is copied so later addAll calls leave the item's own list
                    // untouched; a null id list stores null, which the next item on that date
                    // replaces through this branch.
                    map.put(mapKey, firstIds == null ? null : new ArrayList<>(firstIds));
                }
            }
        }

        emitter.onNext(map);
        emitter.onComplete();
    }

}
