/*
 * Forwards a loaded Category to TheorySubSubChapterModel.processCategory for mode 0; for any other
 * mode the value is treated as a Throwable and passed to handleError.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.Category;

import io.reactivex.functions.Consumer;

public final class TheorySubSubChapterConsumer implements Consumer {
    public final TheorySubSubChapterModel model;
    public final int mode;

    public TheorySubSubChapterConsumer(final TheorySubSubChapterModel model, final int mode) {
        this.mode = mode;
        this.model = model;
    }

    @Override
    public final void accept(Object data) {
        // handleError gets null as its second argument, and the cast fails if a non-Throwable
        // reaches a nonzero mode.
        switch (mode) {
            case 0:
                model.processCategory((Category) data);
                break;
            default:
                model.handleError((Throwable) data, null);
                break;
        }
    }
}
