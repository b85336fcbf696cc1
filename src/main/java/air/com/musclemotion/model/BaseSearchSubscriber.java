/*
 * Supplies the source bodies for a BaseSearchModel's history, exercise and muscle streams. It also
 * serves as the combiner that merges two result lists into one.
 */
package air.com.musclemotion.model;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.BiFunction;

import java.util.List;

public final class BaseSearchSubscriber implements ObservableOnSubscribe, BiFunction {

    public final int caseIndex;
    public final BaseSearchModel model;

    public BaseSearchSubscriber(BaseSearchModel model, int caseIndex) {
        this.caseIndex = caseIndex;
        this.model = model;
    }

    @Override
    public final Object apply(Object first, Object second) {
        return BaseSearchModel.mergeSearchResults(this.model, (List) first, (List) second);
    }

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        // Index 0 emits search history and 2 emits exercises; 1 or any other value falls through
        // to muscles.
        switch (this.caseIndex) {
            case 0:
                BaseSearchModel.emitSearchHistory(this.model, observableEmitter);
                return;
            case 2:
                BaseSearchModel.emitExercises(this.model, observableEmitter);
                return;
            default:
                BaseSearchModel.emitMuscles(this.model, observableEmitter);
                return;
        }
    }
}
