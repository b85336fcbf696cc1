package app.rx.tasks;

import air.com.musclemotion.model.NewPopularModel;

import io.reactivex.functions.Consumer;

public final class PopularErrorHandler implements Consumer<Throwable> {

    public final NewPopularModel model;
    public final int type;

    public PopularErrorHandler(NewPopularModel model, int type) {
        this.model = model;
        this.type = type;
    }

    @Override
    public void accept(Throwable throwable) {
        // Supplies a FeedLoader built with the same feed type as the retry task.
        model.handleError(throwable, new FeedLoader(model, type));
    }
}
