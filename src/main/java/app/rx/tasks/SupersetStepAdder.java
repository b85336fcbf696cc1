/*
 * Adds a superset step to a workout. The ids of the given items become the step's RealmString
 * list, the step stores the repeat multiple, and it is inserted into the workout's steps at the
 * given position before the emitter completes.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.StepEntity;
import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.entities.workout.WorkoutItemEntity;
import air.com.musclemotion.realm.RealmString;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.realm.RealmList;

import java.util.List;

public final class SupersetStepAdder implements CompletableOnSubscribe {

    private final List<WorkoutItemEntity> items;
    private final int multiple;
    private final WorkoutEntity workout;
    private final int index;

    /**
     * The second argument is the multiple (repeat count) stored on the step.
     */
    public SupersetStepAdder(List<WorkoutItemEntity> items, int multiple, WorkoutEntity workout, int index) {
        this.items = items;
        this.multiple = multiple;
        this.workout = workout;
        this.index = index;
    }

    @Override
    public void subscribe(CompletableEmitter emitter) {
        final List<WorkoutItemEntity> items = this.items;
        final int multiple = this.multiple;
        final WorkoutEntity workout = this.workout;
        final int index = this.index;
        final RealmList<RealmString> workoutItems = new RealmList<>();
        // Items are visited in list order, so the step keeps their ids in that order. An empty
        // items list gives a step with no ids.
        for (WorkoutItemEntity item : items) {
            workoutItems.add(new RealmString(item.getId()));
        }
        final StepEntity step = new StepEntity("superset", workoutItems, multiple);
        // Negative indexes are clamped to 0, so index -1 puts the step first. Under the List
        // contract, an index larger than the current step count makes add throw
        // IndexOutOfBoundsException before onComplete.
        workout.getSteps().add(Math.max(index, 0), step);
        emitter.onComplete();
    }
}
