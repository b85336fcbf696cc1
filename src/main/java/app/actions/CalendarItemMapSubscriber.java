/*
 * Observable source that indexes a list of calendar items by their day number, emits the resulting
 * map once and then completes.
 */
package app.actions;

import air.com.musclemotion.entities.workout.CalendarItemEntity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.RealmList;

import java.util.HashMap;
import java.util.Map;

public final class CalendarItemMapSubscriber implements ObservableOnSubscribe<HashMap<Integer, CalendarItemEntity>> {

    public final RealmList<CalendarItemEntity> entities;

    public CalendarItemMapSubscriber(RealmList<CalendarItemEntity> items) {
        this.entities = items;
    }

    @Override
    public void subscribe(ObservableEmitter<HashMap<Integer, CalendarItemEntity>> emitter) {

        HashMap<Integer, CalendarItemEntity> items = new HashMap<>();

        // Keys are day numbers, so when two items share a day the later one in list order replaces
        // the earlier; for example, items for days 1, 3, 1 yield two keys, with key 1 holding the
        // third item.
        for (CalendarItemEntity entity : entities) {
            items.put(entity.getDay(), entity);
        }

        emitter.onNext(items);
        emitter.onComplete();
    }

}
