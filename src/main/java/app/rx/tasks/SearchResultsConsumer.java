/*
 * Hands filtered search videos to the presenter, unlocking the UI before passing the SparseArray
 * to videosFiltered; nothing happens without a presenter.
 */
package app.rx.tasks;

import air.com.musclemotion.model.BaseSearchModel;

import android.util.SparseArray;

import io.reactivex.functions.Consumer;

public final class SearchResultsConsumer implements Consumer<SparseArray> {
    public final BaseSearchModel model;

    public SearchResultsConsumer(BaseSearchModel model) {
        this.model = model;
    }

    @Override
    public void accept(SparseArray videos) {
        if (model.getPresenter() != null) {
            model.getPresenter().unlockUI();
            model.getPresenter().videosFiltered(videos);
        }
    }
}
