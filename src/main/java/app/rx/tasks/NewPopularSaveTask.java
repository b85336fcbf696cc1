/*
 * A Callable that invokes NewPopularModel.loadContent with the name captured at construction. call
 * returns null, so its effect lies entirely in the model.
 */
package app.rx.tasks;

import air.com.musclemotion.model.NewPopularModel;

import java.util.concurrent.Callable;

public final class NewPopularSaveTask implements Callable<Object> {
    public final NewPopularModel model;
    public final String name;

    public NewPopularSaveTask(NewPopularModel model, String name) {
        this.model = model;
        this.name = name;
    }

    @Override
    public final Object call() {
        model.loadContent(name);
        return null;
    }
}
