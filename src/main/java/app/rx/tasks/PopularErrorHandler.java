package app.rx.tasks;

import air.com.musclemotion.model.NewPopularModel;

import io.reactivex.functions.Consumer;

public final class PopularErrorHandler implements Consumer<Throwable> {

    public final NewPopularModel model;
    public final int retryCount;

    public PopularErrorHandler(NewPopularModel model, int retryCount) {
        this.model = model;
        this.retryCount = retryCount;
    }

    @Override
    public void accept(Throwable throwable) {
        // Supplies a FeedLoader built with the same retryCount as the retry task.
        model.handleError(throwable, new FeedLoader(model, retryCount));
    }
}
