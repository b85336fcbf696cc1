package app.ui.actions;

import air.com.musclemotion.interfaces.presenter.IFavoritesPA;
import air.com.musclemotion.view.activities.FavoritesActivity;

/**
 * A Runnable that asks the favorites presenter to load favorites when it runs. It does nothing if
 * no presenter is attached at that moment.
 */
public final class FavoritesLoadRunnable implements Runnable {

    public final FavoritesActivity activity;

    public FavoritesLoadRunnable(FavoritesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The presenter is read when run() executes, not at construction, so only its presence at
        // run time matters.
        if (activity.getPresenter() != null) {
            ((IFavoritesPA.VA) activity.getPresenter()).loadFavorites();
        }
    }
}
