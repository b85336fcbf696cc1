/*
 * Converts workout items into a fresh list of steps, one "single" step per item carrying that
 * item's id, and emits the list once before completing.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.StepEntity;
import air.com.musclemotion.entities.workout.WorkoutItemEntity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.RealmList;

import java.util.List;

public final class WorkoutItemsToStepsEmitter implements ObservableOnSubscribe<RealmList<StepEntity>> {
    public final List<WorkoutItemEntity> items;

    public WorkoutItemsToStepsEmitter(List<WorkoutItemEntity> items) {
        this.items = items;
    }

    @Override
    public void subscribe(ObservableEmitter<RealmList<StepEntity>> e) {
        List<WorkoutItemEntity> items = this.items;
        RealmList<StepEntity> steps = new RealmList<>();
        // Order is preserved: items A, B, C become single steps A, B, C, and an empty input emits
        // an empty list.
        for (WorkoutItemEntity item : items) {
            steps.add(new StepEntity("single", item.getId()));
        }
        e.onNext(steps);
        e.onComplete();
    }
}
