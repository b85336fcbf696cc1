/*
 * Runs id-keyed work for Observable and Completable creation. The Completable path deletes an
 * autoload record for the id. The Observable path calls one of four model emitters, chosen by the
 * kind code.
 */
package air.com.musclemotion.model;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class IdSubscriber implements ObservableOnSubscribe, CompletableOnSubscribe {
    public final int kind;
    /**
     * Handed unchanged to every target; only the Observable path reads kind.
     */
    public final int id;

    public IdSubscriber(int id, int kind) {
        this.kind = kind;
        this.id = id;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        MyAutoloadsListModel.deleteAutoloadRecord(id, emitter);
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        // There is no case 2, so kind 2 reaches getAutoLoadEmit, as does any value other than 0, 1
        // or 3.
        switch (kind) {
            case 0:
                AutoLoadsModel.runLoadNames(id, emitter);
                return;
            case 1:
                EditSetsModel.emitAutoLoad(id, emitter);
                return;
            case 3:
                WorkoutModel.prepareRestListEmit(id, emitter);
                return;
            default:
                WorkoutModel.getAutoLoadEmit(id, emitter);
                return;
        }
    }
}
