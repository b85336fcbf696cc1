/*
 * Error handler for adding a favorite that only logs the throwable under the FavoritePresenter tag
 * with the label addToFavorite. Nothing is shown to the user, and the shared instance keeps no
 * state.
 */
package app.presenter.helpers;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.presenter.FavoritePresenter;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

public final class FavoriteAddErrorLogger implements Consumer<Throwable> {

    public static final FavoriteAddErrorLogger INSTANCE = new FavoriteAddErrorLogger();

    @Override
    public void accept(@NonNull Throwable throwable) throws Exception {
        Logger.e(FavoritePresenter.class.getSimpleName(), "addToFavorite", throwable);
    }

}
