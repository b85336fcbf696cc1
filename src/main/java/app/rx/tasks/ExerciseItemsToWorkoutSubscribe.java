/*
 * Converts exercise items into workout items tagged "exercise", copying each one's id, name and
 * thumbnail URL, and emits the whole list once before completing.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.ExerciseItem;
import air.com.musclemotion.entities.workout.WorkoutItemEntity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public final class ExerciseItemsToWorkoutSubscribe implements ObservableOnSubscribe<List<WorkoutItemEntity>> {
    public final List<ExerciseItem> items;

    public ExerciseItemsToWorkoutSubscribe(List<ExerciseItem> items) {
        this.items = items;
    }

    @Override
    public void subscribe(ObservableEmitter<List<WorkoutItemEntity>> emitter) {
        List<WorkoutItemEntity> list = new ArrayList<>();

        // Order is kept, so the n-th exercise becomes the n-th workout item; an empty input still
        // emits an empty list followed by completion.
        for (ExerciseItem item : items) {
            list.add(new WorkoutItemEntity(
                    "exercise",
                    item.getId(),
                    item.getName(),
                    item.getThumbnailUrl()
            ));
        }

        emitter.onNext(list);
        emitter.onComplete();
    }
}
