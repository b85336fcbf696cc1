/*
 * Wraps the given text in one new WorkoutItemEntity with type "text" and emits it as a one-element
 * list before completing. No Realm is involved, the entity is a fresh object, and the text is
 * stored as given, null included.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.WorkoutItemEntity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public final class TextWorkoutItemObservable implements ObservableOnSubscribe<List<WorkoutItemEntity>> {
    public final String text;

    public TextWorkoutItemObservable(String text) {
        this.text = text;
    }

    @Override
    public void subscribe(ObservableEmitter<List<WorkoutItemEntity>> e) {
        final List<WorkoutItemEntity> list = new ArrayList<>();
        final WorkoutItemEntity item = new WorkoutItemEntity();
        item.setText(text);
        item.setType("text");
        list.add(item);
        e.onNext(list);
        e.onComplete();
    }
}
