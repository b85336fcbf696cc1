/*
 * Provides the body of an Observable.create for BaseFavoriteVideoModel. From two strings it
 * produces either a single favourite item or a favourite list. The work runs once for each
 * subscription.
 */
package air.com.musclemotion.model;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class FavoriteVideoSubscriber implements ObservableOnSubscribe {
    public final int kind;
    public final BaseFavoriteVideoModel model;
    public final String firstArg;
    public final String secondArg;

    public FavoriteVideoSubscriber(BaseFavoriteVideoModel model, String firstArg, String secondArg, int kind) {
        this.kind = kind;
        this.model = model;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        // Kind 0 emits one favourite item; any other kind emits the list. Both use the same
        // emitter.
        switch (kind) {
            case 0:
                BaseFavoriteVideoModel.emitFavoriteItem(model, firstArg, secondArg, emitter);
                return;
            default:
                BaseFavoriteVideoModel.emitFavoriteList(model, firstArg, secondArg, emitter);
                return;
        }
    }
}
