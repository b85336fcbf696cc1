/*
 * Passes an emitted list of tab buttons to the favorites list view once they are built; the list
 * is dropped when the presenter has no view attached.
 */
package app.presenter.helpers;

import air.com.musclemotion.interfaces.view.IFavoritesListVA;
import air.com.musclemotion.presenter.FavoritesByCategoryPresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class FavoritesButtonsConsumer implements Consumer {
  public final FavoritesByCategoryPresenter presenter;

  public FavoritesButtonsConsumer(final FavoritesByCategoryPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void accept(Object tabButtons) {
    // The emitted value must be a List, or the cast throws.
    List list = (List) tabButtons;
    if (presenter.getView() != null) {
      ((IFavoritesListVA) presenter.getView()).buttonsCreated(list);
    }
  }
}
