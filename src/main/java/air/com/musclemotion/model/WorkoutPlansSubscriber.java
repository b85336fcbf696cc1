/*
 * Gives WorkoutPlansModel two create bodies in one object. As a Completable source it calls
 * emitTooltipFinished; as an Observable source it calls emitPaidStatus. There is no kind code: the
 * interface the instance is passed as decides which method runs.
 */
package air.com.musclemotion.model;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class WorkoutPlansSubscriber implements CompletableOnSubscribe, ObservableOnSubscribe {
    public final WorkoutPlansModel model;

    public WorkoutPlansSubscriber(WorkoutPlansModel model) {
        this.model = model;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        WorkoutPlansModel.emitTooltipFinished(model, emitter);
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        WorkoutPlansModel.emitPaidStatus(model, emitter);
    }
}
