/*
 * Treats a failed load the same as a successful one: it tells the splash view the positive
 * experiences manager has loaded. Through the weak reference the view can be collected, and a
 * cleared reference turns the call into a no-op.
 */
package app.positive.tracking;

import air.com.musclemotion.interfaces.model.ISplashMA;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;

public final class PositiveExperiencesErrorConsumer implements Consumer<Throwable> {

    public final WeakReference<ISplashMA> viewRef;

    public PositiveExperiencesErrorConsumer(WeakReference<ISplashMA> viewRef) {
        this.viewRef = viewRef;
    }

    @Override
    public final void accept(Throwable throwable) {
        ISplashMA view = viewRef.get();
        if (view != null) {
            view.positiveExperiencesManagerLoaded();
        }
    }
}
