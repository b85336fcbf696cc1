/*
 * Looks up a part by key in the database when the Observable is subscribed. The emitter is handed
 * to MuscularActionsModel for mode 0 and to OriginInsertionModel for any other mode.
 */
package air.com.musclemotion.model;

import android.content.Context;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class MuscularActionsSubscriber implements ObservableOnSubscribe {
    public final Context context;
    public final int mode;
    public final String key;

    public MuscularActionsSubscriber(final Context context, final int mode, final String key) {
        this.mode = mode;
        this.key = key;
        this.context = context;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) throws Exception {
        switch (mode) {
            case 0:
                MuscularActionsModel.emitPartFromDataBase(key, context, emitter);
                break;
            default:
                OriginInsertionModel.queryPartFromDatabase(key, context, emitter);
                break;
        }
    }
}
