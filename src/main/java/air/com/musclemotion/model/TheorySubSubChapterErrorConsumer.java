/*
 * Routes failures of sub-category work to three static error callbacks on
 * TheorySubSubChapterModel, replaying the two strings captured at construction with each
 * Throwable.
 */
package air.com.musclemotion.model;

import io.reactivex.functions.Consumer;

public final class TheorySubSubChapterErrorConsumer implements Consumer {
    public final TheorySubSubChapterModel model;
    public final String first;
    public final int mode;
    public final String second;

    /**
     * The link parameter becomes first and the key becomes second, the order in which every
     * callback receives them.
     */
    public TheorySubSubChapterErrorConsumer(final TheorySubSubChapterModel model, final String link, final String key, final int mode) {
        this.mode = mode;
        this.model = model;
        first = link;
        second = key;
    }

    @Override
    public final void accept(Object data) {
        // Mode 0 is a detail load error, 1 a detail update error, and any other value the general
        // sub-category error.
        switch (mode) {
            case 0:
                TheorySubSubChapterModel.onSubCategoryDetailLoadError(model, first, second, (Throwable) data);
                break;
            case 1:
                TheorySubSubChapterModel.onSubCategoryDetailUpdateError(model, first, second, (Throwable) data);
                break;
            default:
                TheorySubSubChapterModel.onSubCategoryError(model, first, second, (Throwable) data);
                break;
        }
    }
}
