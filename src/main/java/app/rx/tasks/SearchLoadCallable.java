/*
 * Defers the search model's loadData until the Callable is invoked, then returns null because Void
 * has no other value.
 */
package app.rx.tasks;

import air.com.musclemotion.model.BaseSearchModel;

import java.util.concurrent.Callable;

public final class SearchLoadCallable implements Callable<Void> {
    public final BaseSearchModel model;

    public SearchLoadCallable(BaseSearchModel model) {
        this.model = model;
    }

    @Override
    public Void call() {
        model.loadData();
        return null;
    }
}
