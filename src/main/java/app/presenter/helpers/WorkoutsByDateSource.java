/*
 * Observable source that turns a start date and calendar entries into a map from date string to
 * workout ids, emitted once in a fresh map. Each entry's day number is added to the start date.
 * Entries that land on the same date have their ids combined rather than replaced.
 */
package app.presenter.helpers;

import air.com.musclemotion.entities.workout.CalendarItemEntity;
import air.com.musclemotion.utils.WorkoutUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.RealmList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class WorkoutsByDateSource implements ObservableOnSubscribe<Map<String, List<String>>> {

    private final RealmList<CalendarItemEntity> calendarItems;

    private final String startDate;

    public WorkoutsByDateSource(String startDate, RealmList<CalendarItemEntity> calendarItems) {
        this.startDate = startDate;
        this.calendarItems = calendarItems;
    }

    @Override
    public void subscribe(ObservableEmitter<Map<String, List<String>>> observableEmitter) throws ParseException {
        String startDate = this.startDate;
        RealmList<CalendarItemEntity> calendarItems = this.calendarItems;
        Map<String, List<String>> map = new HashMap<>();
        // A null start date or a null entry list skips all work and emits an empty map.
        if (startDate != null && calendarItems != null) {
            SimpleDateFormat dateFormat = WorkoutUtils.getStartDateFormat();
            // An unparsable date throws ParseException from subscribe, which reaches the
            // subscriber as onError.
            Date currentStartDate = dateFormat.parse(startDate);
            Calendar calendarInstance = Calendar.getInstance();
            if (currentStartDate != null) {
                for (CalendarItemEntity calendarItem : calendarItems) {
                    // The calendar is reset on every pass, so each day counts from the start date
                    // and not from the previous entry.
                    calendarInstance.setTime(currentStartDate);
                    calendarInstance.add(Calendar.DATE, calendarItem.getDay());
                    String dateString = dateFormat.format(calendarInstance.getTime());
                    // A missing key, or a key that holds null, takes the current entry's ids as a
                    // fresh copy. Appending later therefore never changes the entry's own list.
                    if (!map.containsKey(dateString) || map.get(dateString) == null) {
                        List<String> firstIds = calendarItem.getWorkoutIds();
                        map.put(dateString, firstIds == null ? null : new ArrayList<>(firstIds));
                    } else {
                        // Items on the same date merge: later ids are appended to the copy stored
                        // first.
                        List<String> existingWorkouts = map.get(dateString);
                        // Example: day 0 with w1, then day 7 with w2, then day 0 with w3 gives the
                        // start date mapped to w1, w3 and start plus seven days mapped to w2.
                        existingWorkouts.addAll(calendarItem.getWorkoutIds());
                    }
                }
            }
        }
        observableEmitter.onNext(map);
        observableEmitter.onComplete();
    }
}
