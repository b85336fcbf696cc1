/*
 * Completable source that, at subscription time, removes a workout item using a captured entity
 * and string, either from a step or from the workout itself.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.workout.WorkoutEntity;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class WorkoutCompletableEmitter implements CompletableOnSubscribe {

    public final int caseIndex;
    public final WorkoutEntity entity;
    public final String name;

    public WorkoutCompletableEmitter(WorkoutEntity workoutEntity, String str, int i) {
        this.caseIndex = i;
        this.entity = workoutEntity;
        this.name = str;
    }

    @Override
    public final void subscribe(CompletableEmitter completableEmitter) {
        // Only index 0 removes from a step; any other value removes from the workout. Both
        // branches pass the same entity, string and emitter, so the WorkoutModel method decides
        // completion or error.
        switch (this.caseIndex) {
            case 0:
                WorkoutModel.removeWorkoutItemFromStepEmit(this.entity, this.name, completableEmitter);
                return;
            default:
                WorkoutModel.removeWorkoutItemFromWorkoutEmit(this.entity, this.name, completableEmitter);
                return;
        }
    }
}
