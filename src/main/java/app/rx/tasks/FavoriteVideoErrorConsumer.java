package app.rx.tasks;

import air.com.musclemotion.model.BaseFavoriteVideoModel;

import io.reactivex.functions.Consumer;

public final class FavoriteVideoErrorConsumer implements Consumer<Throwable> {
    public final BaseFavoriteVideoModel model;

    public final String videoId, title, description, link;

    public FavoriteVideoErrorConsumer(BaseFavoriteVideoModel model,
                                      String videoId,
                                      String title,
                                      String description,
                                      String link) {
        this.model = model;

        this.videoId = videoId;
        this.title = title;
        this.description = description;
        this.link = link;
    }

    @Override
    public void accept(Throwable e) {
        // The error goes to the model together with a FavoriteRemoveTask built from the same four
        // fields this consumer was given.
        model.handleError(e, new FavoriteRemoveTask(model, videoId, title,
                description, link));
    }
}
