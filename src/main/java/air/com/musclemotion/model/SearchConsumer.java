/*
 * Sends emitted search values to five static BaseSearchModel methods by a fixed action code, with
 * the stored model first. The type the value is expected to have differs from code to code.
 */
package air.com.musclemotion.model;

import android.util.SparseArray;

import io.reactivex.functions.Consumer;

import java.util.List;

// Forwards the received value to the BaseSearchModel callback selected by action.
public final class SearchConsumer implements Consumer {
    /**
     * Code 0 needs a BaseSearchModel.CombinedResult, 1 and 2 an Android SparseArray, and 3 a
     * Throwable. Any other code needs a List of loaded search items.
     */
    public final int action;
    public final BaseSearchModel model;

    public SearchConsumer(BaseSearchModel model, int action) {
        this.action = action;
        this.model = model;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.action) {
            case 0:
                BaseSearchModel.onCombinedResult(this.model, (BaseSearchModel.CombinedResult) obj);
                return;
            case 1:
                BaseSearchModel.onExercisesFound(this.model, (SparseArray) obj);
                return;
            case 2:
                BaseSearchModel.onTheoryFound(this.model, (SparseArray) obj);
                return;
            case 3:
                BaseSearchModel.onSearchError(this.model, (Throwable) obj);
                return;
            // Here the default branch handles data rather than an error, so an unknown code casts
            // the value to List.
            default:
                BaseSearchModel.onSearchItemsLoaded(this.model, (List) obj);
                return;
        }
    }
}
