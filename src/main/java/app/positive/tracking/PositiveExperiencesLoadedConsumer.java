/*
 * Reacts to the Completable emitted after a load by telling the splash view the positive
 * experiences manager has loaded. The item's value is not used, and a cleared weak reference skips
 * the call.
 */
package app.positive.tracking;

import air.com.musclemotion.interfaces.model.ISplashMA;

import io.reactivex.Completable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;

public final class PositiveExperiencesLoadedConsumer implements Consumer<Completable> {

    public final WeakReference<ISplashMA> viewRef;

    public PositiveExperiencesLoadedConsumer(WeakReference<ISplashMA> viewRef) {
        this.viewRef = viewRef;
    }

    @Override
    public final void accept(Completable completable) {
        ISplashMA view = viewRef.get();
        if (view != null) {
            view.positiveExperiencesManagerLoaded();
        }
    }
}
