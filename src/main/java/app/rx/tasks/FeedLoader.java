package app.rx.tasks;

import air.com.musclemotion.model.NewPopularModel;

import java.util.concurrent.Callable;

public final class FeedLoader implements Callable {
    public final NewPopularModel model;
    public final int page;

    public FeedLoader(NewPopularModel model, int page) {
        this.model = model;
        this.page = page;
    }

    @Override
    public Object call() {
        // The page number is passed through as given, with no range check here.
        model.loadFeed(page);
        return null;
    }
}
