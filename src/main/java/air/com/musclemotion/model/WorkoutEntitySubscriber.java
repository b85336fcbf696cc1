/*
 * Observable source that hands one captured WorkoutEntity to a model at subscription time.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.workout.WorkoutEntity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class WorkoutEntitySubscriber implements ObservableOnSubscribe {

    public final int caseIndex;
    public final WorkoutEntity entity;

    public WorkoutEntitySubscriber(int i, WorkoutEntity workoutEntity) {
        this.caseIndex = i;
        this.entity = workoutEntity;
    }

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        // Index 0 emits the entity through CreateNewPlanModel. Any other index passes it to
        // WorkoutModel's database update, which receives the emitter.
        switch (this.caseIndex) {
            case 0:
                CreateNewPlanModel.emitWorkoutEntity(this.entity, observableEmitter);
                return;
            default:
                WorkoutModel.updateWorkoutInDBEmit(this.entity, observableEmitter);
                return;
        }
    }
}
