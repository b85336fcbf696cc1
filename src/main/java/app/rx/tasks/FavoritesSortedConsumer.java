/*
 * Delivers a sorted favorites list to the model's presenter along with the sort direction fixed
 * when the consumer was built; nothing happens without a presenter.
 */
package app.rx.tasks;

import air.com.musclemotion.model.FavoritesListModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class FavoritesSortedConsumer implements Consumer<List> {
    public final FavoritesListModel model;
    /**
     * Fixed at construction, so every list this instance receives is reported with this direction.
     */
    public final boolean ascending;

    public FavoritesSortedConsumer(FavoritesListModel model, boolean ascending) {
        this.model = model;
        this.ascending = ascending;
    }

    @Override
    public void accept(List favoriteItems) {
        FavoritesListModel model = this.model;
        boolean ascending = this.ascending;
        if (model.getPresenter() != null) {
            model.getPresenter().itemsSorted(favoriteItems, ascending);
        }
    }
}
