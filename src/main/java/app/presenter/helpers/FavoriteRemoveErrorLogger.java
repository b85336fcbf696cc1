/*
 * Error handler for removing a favorite. It logs the throwable under the FavoritePresenter tag
 * with the label removeFavorite and tells neither the view nor the user.
 */
package app.presenter.helpers;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.presenter.FavoritePresenter;

import io.reactivex.functions.Consumer;

public final class FavoriteRemoveErrorLogger implements Consumer<Throwable> {

    public static final FavoriteRemoveErrorLogger INSTANCE = new FavoriteRemoveErrorLogger();

    @Override
    public void accept(Throwable throwable) throws Exception {
        Logger.e(FavoritePresenter.class.getSimpleName(), "removeFavorite", throwable);
    }

}
