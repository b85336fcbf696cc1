/*
 * Supplies the subscribe body of an Observable for TheoryBaseVideoModel, forwarding key, subKey,
 * extra and the emitter to a static model method. Variant 0 calls emitVideoData and any other
 * variant calls emitVideoDataUpdate, and both receive the same arguments.
 */
package air.com.musclemotion.model;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class TheoryVideoSubscriber
implements ObservableOnSubscribe {
    public final int variant;
    public final TheoryBaseVideoModel model;
    /**
     * The three strings are stored as given and forwarded unchanged in the order key, subKey,
     * extra.
     */
    public final String key;
    public final String subKey;
    public final String extra;

    public TheoryVideoSubscriber(TheoryBaseVideoModel model, String key, String subKey, String extra, int variant) {
        this.variant = variant;
        this.model = model;
        this.key = key;
        this.subKey = subKey;
        this.extra = extra;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        switch (this.variant) {
            case 0: {
                TheoryBaseVideoModel.emitVideoData(this.model, this.key, this.subKey, this.extra, emitter);
                return;
            }
            default: {
                TheoryBaseVideoModel.emitVideoDataUpdate(this.model, this.key, this.subKey, this.extra, emitter);
                return;
            }
        }
    }
}
