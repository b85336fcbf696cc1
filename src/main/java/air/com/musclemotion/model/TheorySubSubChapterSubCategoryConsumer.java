/*
 * Passes a fetched SubCategoryDetail and the key saved at construction to
 * TheorySubSubChapterModel, as a load for mode 0 and as an update for every other mode.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.SubCategoryDetail;

import io.reactivex.functions.Consumer;

public final class TheorySubSubChapterSubCategoryConsumer implements Consumer {
    public final TheorySubSubChapterModel model;
    public final int mode;
    public final String key;

    public TheorySubSubChapterSubCategoryConsumer(final TheorySubSubChapterModel model, final String key, final int mode) {
        this.mode = mode;
        this.model = model;
        this.key = key;
    }

    @Override
    public final void accept(Object data) {
        // Both branches cast the value to SubCategoryDetail, so only success values belong on this
        // consumer.
        switch (mode) {
            case 0:
                TheorySubSubChapterModel.onSubCategoryDetailLoaded(model, key, (SubCategoryDetail) data);
                break;
            default:
                TheorySubSubChapterModel.onSubCategoryDetailUpdated(model, key, (SubCategoryDetail) data);
                break;
        }
    }
}
