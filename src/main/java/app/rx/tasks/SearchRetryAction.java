/*
 * Holds only the search model; call reruns its loadData and returns null, so it can serve as a
 * retry step.
 */
package app.rx.tasks;

import air.com.musclemotion.model.BaseSearchModel;

import java.util.concurrent.Callable;

/**
 * Loads the search data again.
 */
public final class SearchRetryAction implements Callable<Void> {
    public final BaseSearchModel model;

    public SearchRetryAction(BaseSearchModel model) {
        this.model = model;
    }

    @Override
    public Void call() {
        model.loadData();
        return null;
    }
}
