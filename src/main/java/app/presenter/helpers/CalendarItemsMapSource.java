/*
 * Observable source that turns a list of calendar entries into a map from day number to that day's
 * workout ids, emitted once and followed by completion.
 */
package app.presenter.helpers;

import air.com.musclemotion.entities.workout.CalendarItemEntity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class CalendarItemsMapSource implements ObservableOnSubscribe<HashMap<Integer, List<String>>> {

    private final RealmList<CalendarItemEntity> calendarItems;

    public CalendarItemsMapSource(RealmList<CalendarItemEntity> calendarItems) {
        this.calendarItems = calendarItems;
    }

    @Override
    public void subscribe(ObservableEmitter<HashMap<Integer, List<String>>> observableEmitter) throws Exception {
        RealmList<CalendarItemEntity> calendarItems = this.calendarItems;
        HashMap<Integer, List<String>> calendarWorkouts = new HashMap<>();
        for (CalendarItemEntity calendarItem : calendarItems) {
            // Each list is copied into a plain ArrayList, so the emitted map shares no list
            // objects with the calendar entries.
            ArrayList<String> workoutIds = new ArrayList<>(calendarItem.getWorkoutIds());
            // Entries with the same day overwrite each other: if two entries have day 3, only the
            // later entry's ids remain. An empty input emits an empty map.
            calendarWorkouts.put(calendarItem.getDay(), workoutIds);
        }
        observableEmitter.onNext(calendarWorkouts);
        observableEmitter.onComplete();
    }
}
