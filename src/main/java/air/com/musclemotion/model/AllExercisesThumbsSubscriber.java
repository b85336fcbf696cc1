/*
 * Serves as the source body for both a Completable and an Observable built on an
 * AllExercisesThumbsModel. At subscription it passes the emitter to a static model method that
 * does the work.
 */
package air.com.musclemotion.model;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class AllExercisesThumbsSubscriber implements CompletableOnSubscribe, ObservableOnSubscribe {

    public final int caseIndex;
    public final AllExercisesThumbsModel model;

    public AllExercisesThumbsSubscriber(AllExercisesThumbsModel model, int caseIndex) {
        this.caseIndex = caseIndex;
        this.model = model;
    }

    @Override
    public final void subscribe(CompletableEmitter completableEmitter) {
        AllExercisesThumbsModel.clearThumbs(this.model, completableEmitter);
    }

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        // Only index 1 emits thumbs; every other index, including 0, emits exercises.
        switch (this.caseIndex) {
            case 1:
                AllExercisesThumbsModel.emitThumbs(this.model, observableEmitter);
                return;
            default:
                AllExercisesThumbsModel.emitExercises(this.model, observableEmitter);
                return;
        }
    }
}
