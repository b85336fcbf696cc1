/*
 * Wraps one add-to-favorite request as a Callable. The asset, chapter, category and type are
 * captured at construction and passed unchanged to the model only when call() runs, on whatever
 * thread the caller chooses.
 */
package app.rx.tasks;

import air.com.musclemotion.model.BaseFavoriteVideoModel;

import java.util.concurrent.Callable;

public final class AddToFavoriteCall implements Callable<Void> {

    private final BaseFavoriteVideoModel model;
    private final String assetId;
    private final String chapterId;
    private final String categoryId;
    private final String type;

    public AddToFavoriteCall(BaseFavoriteVideoModel model, String assetId, String chapterId, String categoryId, String type) {
        this.model = model;
        this.assetId = assetId;
        this.chapterId = chapterId;
        this.categoryId = categoryId;
        this.type = type;
    }

    @Override
    public Void call() {
        model.addToFavorite(assetId, chapterId, categoryId, type);
        // Returns nothing useful, so a caller learns only whether addToFavorite returned or threw.
        return null;
    }
}
