/*
 * Turns the flat adapter list of a workout into an ordered list of StepEntity steps and emits it
 * once. Headers open a "superset" or "circuit" group, items join the open group or become "single"
 * steps, and a second pass fixes groups that ended up too small.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.StepEntity;
import air.com.musclemotion.realm.RealmString;
import air.com.musclemotion.view.adapters.workout.WorkoutItemsAdapter;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.RealmList;

import java.util.List;

public final class WorkoutStepsBuilder implements ObservableOnSubscribe {
    public final List<WorkoutItemsAdapter.WorkoutAdapterItem> items;

    public WorkoutStepsBuilder(List<WorkoutItemsAdapter.WorkoutAdapterItem> items) {
        this.items = items;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        List<WorkoutItemsAdapter.WorkoutAdapterItem> workoutAdapterItems = items;
        RealmList<StepEntity> steps = new RealmList<>();
        RealmList<StepEntity> stepsTemp = new RealmList<>();
        StepEntity stepEntity = null;
        // isGroupExists decides whether the cleanup pass runs; without any header, stepsTemp is
        // emitted as built.
        boolean isGroupExists = false;
        int count = workoutAdapterItems.size();
        // the first item of the list is skipped
        for (int i = 1; i < count; i++) {
            WorkoutItemsAdapter.WorkoutAdapterItem item = workoutAdapterItems.get(i);
            if (item.isHeader()) {
                if (item.isSuperSet()) {
                    stepEntity = new StepEntity("superset");
                } else {
                    stepEntity = new StepEntity("circuit");
                }
                stepEntity.setMultiple(item.getMultiple());
                stepsTemp.add(stepEntity);
                isGroupExists = true;
            } else if (item.getWorkoutItemEntity() != null) {
                if (item.isInGroup() && stepEntity != null) {
                    stepEntity.addItemId(item.getWorkoutItemEntity().getId());
                } else if (stepEntity == null) {
                    stepsTemp.add(new StepEntity("single", item.getWorkoutItemEntity().getId()));
                } else {
                    // An item outside a group still joins the open group when the next row is in a
                    // group; otherwise it becomes a single step and closes the group, so later
                    // items are singles until the next header.
                    if (i + 1 < count && workoutAdapterItems.get(i + 1).isInGroup()) {
                        stepEntity.addItemId(item.getWorkoutItemEntity().getId());
                    } else {
                        stepsTemp.add(new StepEntity("single", item.getWorkoutItemEntity().getId()));
                        stepEntity = null;
                    }
                }
            }
        }

        if (isGroupExists) {
            for (StepEntity step : stepsTemp) {
                if (step.getType() != null
                        && (step.getType().equals("superset")
                        || step.getType().equals("circuit"))) {
                    int size = step.getItemIds() == null ? 0 : step.getItemIds().size();
                    // Example: rows [skipped, superset header, A in group, B last and not in
                    // group] give superset{A} and single B; superset{A} has one id, so the result
                    // is single A, single B. Groups with no ids are dropped.
                    if (size >= 2) {
                        steps.add(step);
                    } else if (size > 0) {
                        // leave just one item in group - move this item to single step item
                        for (RealmString id : step.getItemIds()) {
                            steps.add(new StepEntity("single", id.getValue()));
                        }
                    }
                } else {
                    steps.add(step);
                }
            }
        } else {
            steps = stepsTemp;
        }

        emitter.onNext(steps);
        emitter.onComplete();
    }
}
