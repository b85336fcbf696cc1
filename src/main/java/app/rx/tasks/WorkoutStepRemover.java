/*
 * Removes one item id from a workout's steps and then completes. Single steps for that item are
 * dropped, and superset or circuit groups lose the id. Steps of any other type are not carried
 * into the rebuilt list that is passed to setSteps.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.StepEntity;
import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.realm.RealmString;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.realm.RealmList;

import java.util.Iterator;

public final class WorkoutStepRemover implements CompletableOnSubscribe {
    public final WorkoutEntity workout;
    public final String itemId;

    public WorkoutStepRemover(WorkoutEntity workout, String itemId) {
        this.workout = workout;
        this.itemId = itemId;
    }

    @Override
    public void subscribe(CompletableEmitter emitter) {
        WorkoutEntity workout = this.workout;
        String itemId = this.itemId;
        RealmList<StepEntity> steps = workout.getSteps();
        // A workout without steps is left untouched, and the completable still completes.
        if (steps != null) {
            RealmList<StepEntity> newSteps = new RealmList<>();
            for (StepEntity step : steps) {
                switch (step.getType()) {
                    case "single":
                        // Single steps with a null item id are dropped too.
                        if (step.getItemId() != null && !step.getItemId().equals(itemId)) {
                            newSteps.add(step);
                        }
                        break;
                    case "superset":
                    case "circuit":
                        // A group whose id list is null or empty is dropped entirely.
                        if (step.getItemIds() != null && step.getItemIds().size() > 0) {
                            Iterator<RealmString> iterator = step.getItemIds().iterator();
                            while (iterator.hasNext()) {
                                if (iterator.next().getValue().equals(itemId)) {
                                    // Only the first matching id is removed; the break stops after
                                    // one match.
                                    iterator.remove();

                                    break;
                                }
                            }

                            // A group with fewer than two items left is split back into single steps
                            if (step.getItemIds().size() < 2) {
                                // Example: removing B from a superset [A, B] leaves [A], which
                                // becomes a single step A, while a circuit [A, B, C] keeps its
                                // grouping as [A, C].
                                for (RealmString id : step.getItemIds()) {
                                    newSteps.add(new StepEntity("single", id.getValue()));
                                }
                            } else {
                                newSteps.add(step);
                            }
                        }
                        break;
                }
            }
            workout.setSteps(newSteps);
        }

        emitter.onComplete();
    }
}
