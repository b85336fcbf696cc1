/*
 * Passes a loaded action or action plane to BaseFavoriteVideoModel's static callbacks. The key and
 * an ObservableEmitter captured at construction go with it, so the callback can emit to that
 * emitter from inside this consumer.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.ActionCJ;
import air.com.musclemotion.entities.ActionPlaneCJ;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

public final class FavoriteVideoActionConsumer implements Consumer {
    public final BaseFavoriteVideoModel model;
    public final ObservableEmitter emitter;
    public final int mode;
    public final String key;

    public FavoriteVideoActionConsumer(final BaseFavoriteVideoModel model, final ObservableEmitter emitter, final String key, final int mode) {
        this.mode = mode;
        this.model = model;
        this.emitter = emitter;
        this.key = key;
    }

    @Override
    public final void accept(Object data) {
        // Mode 0 expects an ActionCJ and any other mode an ActionPlaneCJ; the same stored emitter
        // is handed on in both cases.
        switch (mode) {
            case 0:
                BaseFavoriteVideoModel.onActionLoaded(model, emitter, key, (ActionCJ) data);
                break;
            default:
                BaseFavoriteVideoModel.onActionPlaneLoaded(model, emitter, key, (ActionPlaneCJ) data);
                break;
        }
    }
}
