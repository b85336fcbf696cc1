/*
 * Tells the BaseSplashModel presenter that syncing finished when a Completable arrives. The
 * Completable itself is neither subscribed to nor inspected, and nothing happens without a
 * presenter.
 */
package app.rx.tasks;

import air.com.musclemotion.model.BaseSplashModel;

import io.reactivex.Completable;
import io.reactivex.functions.Consumer;

public final class SplashSyncConsumer implements Consumer<Completable> {

    public final BaseSplashModel model;

    public SplashSyncConsumer(BaseSplashModel model) {
        this.model = model;
    }

    @Override
    public void accept(Completable findElement) {
        validatePresenter();
    }

    private void validatePresenter() {
        if (model.getPresenter() != null)
            model.getPresenter().syncFinished();
    }
}
