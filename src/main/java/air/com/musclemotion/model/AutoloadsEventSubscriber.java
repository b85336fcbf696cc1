/*
 * Serves two callback roles through one object. As an ExoPlayer ListenerSet.Event it reports a
 * surface size change to an AnalyticsListener, and as an ObservableOnSubscribe it asks
 * BaseAutoloadsModel to emit autoloads. The runtime type of target decides which role can work,
 * because the other entry point's cast would fail.
 */
package air.com.musclemotion.model;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class AutoloadsEventSubscriber
implements ObservableOnSubscribe,
ListenerSet.Event {
    /**
     * Holds an AnalyticsListener.EventTime when used as an event, or a BaseAutoloadsModel when
     * used as an Observable source.
     */
    public final Object target;
    public final int first;
    public final int second;

    public AutoloadsEventSubscriber(int first, int second, Object target) {
        this.target = target;
        this.first = first;
        this.second = second;
    }

    /**
     * first and second fill the width and height arguments of onSurfaceSizeChanged, in that order.
     */
    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onSurfaceSizeChanged((AnalyticsListener.EventTime)this.target, this.first, this.second);
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        BaseAutoloadsModel.emitAutoloads((BaseAutoloadsModel)this.target, this.first, this.second, emitter);
    }
}
