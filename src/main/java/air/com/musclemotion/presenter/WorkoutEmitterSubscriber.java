/*
 * Observable source over a WorkoutPresenter, where type picks the routine that fills the emitter:
 * 0 runs invokeHasWorkoutExercises, 1 runs invokePrepareItems, and any other value runs
 * invokeAllExercisesSetsDefined. Each new subscription calls the chosen routine afresh with its
 * own emitter, and the routine decides what is emitted and when the stream ends.
 */
package air.com.musclemotion.presenter;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class WorkoutEmitterSubscriber implements ObservableOnSubscribe {
    public final int type;
    public final WorkoutPresenter presenter;

    public WorkoutEmitterSubscriber(WorkoutPresenter workoutPresenter, int i) {
        this.type = i;
        this.presenter = workoutPresenter;
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter observableEmitter) {
        switch (this.type) {
            case 0:
                WorkoutPresenter.invokeHasWorkoutExercises(this.presenter, observableEmitter);
                return;
            case 1:
                WorkoutPresenter.invokePrepareItems(this.presenter, observableEmitter);
                return;
            default:
                WorkoutPresenter.invokeAllExercisesSetsDefined(this.presenter, observableEmitter);
                return;
        }
    }
}
