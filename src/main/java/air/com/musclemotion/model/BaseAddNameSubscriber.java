/*
 * Serves as an RxJava Observable source that, on each subscription, hands the emitter to one of
 * two static routines of BaseAddNameModel, chosen by the kind fixed at construction.
 */
package air.com.musclemotion.model;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class BaseAddNameSubscriber implements ObservableOnSubscribe {
    // Selects which model source runs on subscribe.
    public final int kind;
    public final BaseAddNameModel model;

    public BaseAddNameSubscriber(BaseAddNameModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        // Kind 0 picks the add routine, and every other value, negative ones included, picks the
        // edit routine.
        switch (kind) {
            case 0:
                BaseAddNameModel.emitAddedName(model, emitter);
                return;
            default:
                BaseAddNameModel.emitEditedName(model, emitter);
                return;
        }
    }
}
