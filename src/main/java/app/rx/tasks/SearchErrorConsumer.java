/*
 * On a search error, first unlocks the presenter's UI if a presenter is attached. It then always
 * passes the throwable to the model's handleError with a SearchRetryAction, so the search can be
 * retried.
 */
package app.rx.tasks;

import air.com.musclemotion.model.BaseSearchModel;

import io.reactivex.functions.Consumer;

public final class SearchErrorConsumer implements Consumer {

    public final BaseSearchModel model;

    public SearchErrorConsumer(BaseSearchModel model) {
        this.model = model;
    }

    @Override
    public final void accept(Object o) {
        Throwable e = (Throwable) o;
        if (model.getPresenter() != null) {
            model.getPresenter().unlockUI();
        }
        model.handleError(e, new SearchRetryAction(model));
    }
}
