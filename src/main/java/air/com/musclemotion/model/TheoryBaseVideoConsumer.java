/*
 * Routes four kinds of RxJava callback values to static handlers on TheoryBaseVideoModel, passing
 * the model explicitly. Variant 0 receives a SubItem, 1 a loaded Boolean flag, 2 a saved Boolean
 * flag, and any other number an error Throwable.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.SubItem;

import io.reactivex.functions.Consumer;

public final class TheoryBaseVideoConsumer
implements Consumer {
    public final int variant;
    public final TheoryBaseVideoModel model;

    public TheoryBaseVideoConsumer(TheoryBaseVideoModel model, int variant) {
        this.variant = variant;
        this.model = model;
    }

    @Override
    public final void accept(Object value) {
        // Each cast is unchecked, so a variant must only be attached to the stream whose value
        // type it expects, or a ClassCastException is raised.
        switch (this.variant) {
            case 0: {
                TheoryBaseVideoModel.onSubItemLoaded(this.model, (SubItem) value);
                return;
            }
            case 1: {
                TheoryBaseVideoModel.onVideoFlagLoaded(this.model, (Boolean) value);
                return;
            }
            case 2: {
                TheoryBaseVideoModel.onVideoFlagSaved(this.model, (Boolean) value);
                return;
            }
            default: {
                TheoryBaseVideoModel.onVideoError(this.model, (Throwable) value);
                return;
            }
        }
    }
}
