/*
 * Provides the subscribe logic for an Observable that searches or filters a workout list by name.
 * The list, the name and the emitter go to WorkoutUtils, which emits the results.
 */
package air.com.musclemotion.utils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

public final class WorkoutListSubscriber implements ObservableOnSubscribe {
    public final String name;
    public final List list;
    public final int selector;

    public WorkoutListSubscriber(final List list, final String name, final int selector) {
        this.selector = selector;
        this.list = list;
        this.name = name;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        switch (selector) {
            case 0:
                WorkoutUtils.searchWorkoutList(name, list, emitter);
                break;
            // Every selector except 0 filters instead of searching.
            default:
                WorkoutUtils.filterWorkoutList(name, list, emitter);
                break;
        }
    }
}
