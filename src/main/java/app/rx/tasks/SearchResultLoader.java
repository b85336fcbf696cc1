/*
 * Emits one SearchModel$1 object built from the model each time it is subscribed to.
 */
package app.rx.tasks;

import air.com.musclemotion.model.SearchModel;
import air.com.musclemotion.model.SearchModel$1;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class SearchResultLoader implements ObservableOnSubscribe<Object> {
    public final SearchModel model;

    public SearchResultLoader(SearchModel model) {
        this.model = model;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> e) {
        // A new item is created per subscription, each wrapping the same model.
        e.onNext(new SearchModel$1(model));
    }
}
