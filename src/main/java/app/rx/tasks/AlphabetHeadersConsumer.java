/*
 * Forwards a combined search result to the model's presenter as alphabet headers, unless no
 * presenter is attached.
 */
package app.rx.tasks;

import air.com.musclemotion.model.BaseSearchModel;

import io.reactivex.functions.Consumer;

public final class AlphabetHeadersConsumer implements Consumer<BaseSearchModel.CombinedResult> {
    public final BaseSearchModel model;

    public AlphabetHeadersConsumer(BaseSearchModel model) {
        this.model = model;
    }

    @Override
    public void accept(BaseSearchModel.CombinedResult result) {
        BaseSearchModel model = this.model;
        if (model.getPresenter() != null) {
            // The argument order is swapped: result.second goes first and result.first second.
            model.getPresenter().alphabetHeadersAdded(result.second, result.first);
        }
    }
}
