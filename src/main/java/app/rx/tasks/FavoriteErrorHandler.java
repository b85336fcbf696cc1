/*
 * Reports a failure while adding an asset to favorites to BaseFavoriteVideoModel.handleError. It
 * keeps the asset, chapter, category and type so a matching AddToFavoriteCall can be built.
 */
package app.rx.tasks;

import air.com.musclemotion.model.BaseFavoriteVideoModel;

import io.reactivex.functions.Consumer;

public final class FavoriteErrorHandler implements Consumer<Throwable> {
    public final BaseFavoriteVideoModel model;
    public final String assetId;
    public final String chapterId;
    public final String categoryId;
    public final String type;

    public FavoriteErrorHandler(BaseFavoriteVideoModel model, String assetId, String chapterId, String categoryId, String type) {
        this.model = model;
        this.assetId = assetId;
        this.chapterId = chapterId;
        this.categoryId = categoryId;
        this.type = type;
    }

    @Override
    public void accept(Throwable throwable) {
        // A new AddToFavoriteCall is created on each error, carrying the same five values this
        // handler was constructed with.
        model.handleError(throwable, new AddToFavoriteCall(model, assetId, chapterId, categoryId, type));
    }
}
