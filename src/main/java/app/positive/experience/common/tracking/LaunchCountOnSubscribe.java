/*
 * An ObservableOnSubscribe that hands the emitter of each subscription to one
 * PositiveEventTracker, built once from the given manager and experience.
 */
package app.positive.experience.common.tracking;

import air.com.musclemotion.common.tracking.BasePositiveEventsRealisationsManager;
import air.com.musclemotion.common.tracking.PositiveExperience;

import app.positive.tracking.PositiveEventTracker;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Counts launches for the experience the same way PositiveEventTracker does.
 */
public final class LaunchCountOnSubscribe implements ObservableOnSubscribe<Object> {

    private final PositiveEventTracker tracker;

    public LaunchCountOnSubscribe(BasePositiveEventsRealisationsManager manager, PositiveExperience experience) {
        // One tracker per instance, shared by every subscription of the Observable that uses this
        // source.
        this.tracker = new PositiveEventTracker(manager, experience);
    }

    @Override
    public void subscribe(ObservableEmitter<Object> e) throws Exception {
        // All counting and emitting happen in the tracker; an exception it throws goes to the
        // Observable's error path through RxJava's create machinery.
        tracker.subscribe(e);
    }
}
