package app.rx.tasks;

import air.com.musclemotion.model.NewPopularModel;

import java.util.concurrent.Callable;

public final class FeedLoader implements Callable {
    public final NewPopularModel model;
    public final int type;

    public FeedLoader(NewPopularModel model, int type) {
        this.model = model;
        this.type = type;
    }

    @Override
    public Object call() {
        // The feed type is passed through as given, with no range check here.
        model.loadFeed(type);
        return null;
    }
}
