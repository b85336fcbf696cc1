/*
 * Handles an error by passing the throwable to the favorite-video model's handleError together
 * with a FavoriteRemoveTask. That task is rebuilt from the stored identifiers.
 */
package app.rx.tasks;

import air.com.musclemotion.model.BaseFavoriteVideoModel;

import io.reactivex.functions.Consumer;

public final class FavoriteVideoErrorConsumer implements Consumer<Throwable> {
    public final BaseFavoriteVideoModel model;

    /**
     * These values are kept only to construct a FavoriteRemoveTask, and a new task is created on
     * each error.
     */
    public final String videoId, categoryId, categoryTitle, type;

    public FavoriteVideoErrorConsumer(BaseFavoriteVideoModel model,
                                      String videoId,
                                      String categoryId,
                                      String categoryTitle,
                                      String type) {
        this.model = model;

        this.videoId = videoId;
        this.categoryId = categoryId;
        this.categoryTitle = categoryTitle;
        this.type = type;
    }

    @Override
    public void accept(Throwable e) {
        model.handleError(e, new FavoriteRemoveTask(model, videoId, categoryId,
                categoryTitle, type));
    }
}
