package app.rx.tasks;

import air.com.musclemotion.model.BaseFavoriteVideoModel;

import java.util.concurrent.Callable;

/**
 * Wraps model.addToFavorite so it can run as a Callable.
 */
public final class AddToFavoriteCall implements Callable<Void> {

    private final BaseFavoriteVideoModel model;
    private final String id;
    private final String type;
    private final String name;
    private final String url;

    public AddToFavoriteCall(BaseFavoriteVideoModel model, String id, String type, String name, String url) {
        this.model = model;
        this.id = id;
        this.type = type;
        this.name = name;
        this.url = url;
    }

    @Override
    public Void call() {
        model.addToFavorite(id, type, name, url);
        // Returns null because the Void result carries no value.
        return null;
    }
}
