/*
 * Forwards refreshed thumbnail items to the presenter of the model held by a
 * ThumbsFavoritesListener, reaching it through listener.model; when the presenter is null the
 * items are dropped.
 */
package app.rx.tasks;

import air.com.musclemotion.model.AllExercisesThumbsModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ThumbsRefreshConsumer implements Consumer<List> {
    public final AllExercisesThumbsModel.ThumbsFavoritesListener listener;

    public ThumbsRefreshConsumer(AllExercisesThumbsModel.ThumbsFavoritesListener listener) {
        this.listener = listener;
    }

    @Override
    public void accept(List items) {
        if (listener.model.getPresenter() != null) {
            listener.model.getPresenter().onThumbsRefreshed(items);
        }
    }
}
