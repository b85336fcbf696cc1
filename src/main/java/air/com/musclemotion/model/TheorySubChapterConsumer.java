/*
 * Forwards a loaded Category, or an error, to instance methods of the stored TheorySubChapterModel
 * according to mode.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.Category;

import io.reactivex.functions.Consumer;

public final class TheorySubChapterConsumer implements Consumer {
    public final TheorySubChapterModel model;
    public final int mode;

    public TheorySubChapterConsumer(final TheorySubChapterModel model, final int mode) {
        this.mode = mode;
        this.model = model;
    }

    @Override
    public final void accept(Object data) {
        switch (mode) {
            case 0:
                model.processCategory((Category) data);
                break;
            // Any mode except 0 expects a Throwable, which is reported with null as the second
            // argument.
            default:
                model.handleError((Throwable) data, null);
                break;
        }
    }
}
