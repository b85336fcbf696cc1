/*
 * Builds a list holding a single rest entry of the given duration, emits it once, then completes.
 * Nothing is read from storage.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.WorkoutItemEntity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public final class RestItemsLoader implements ObservableOnSubscribe<List<WorkoutItemEntity>> {
    public final int duration;

    public RestItemsLoader(int duration) {
        this.duration = duration;
    }

    @Override
    public void subscribe(ObservableEmitter<List<WorkoutItemEntity>> emitter) {
        final List<WorkoutItemEntity> rests = new ArrayList<>();

        // Only type and duration are set. For example, a duration of 30 yields a one-item list
        // whose rest item has duration 30.
        WorkoutItemEntity wpe = new WorkoutItemEntity();
        wpe.setType("rest");
        wpe.setDuration(duration);

        rests.add(wpe);

        emitter.onNext(rests);
        emitter.onComplete();
    }
}
