/*
 * Supplies the create body for both an Observable and a Single. The Observable path hands a
 * SubCategoryDetailResponce and a String to TheorySubSubChapterModel. The Single path hands a
 * WorkoutEntity and a List to WorkoutModel. Which path runs depends only on which create method
 * receives the instance.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.response.SubCategoryDetailResponce;
import air.com.musclemotion.entities.workout.WorkoutEntity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.List;

public final class DualSubscribeAdapter implements SingleOnSubscribe, ObservableOnSubscribe {

    /**
     * A SubCategoryDetailResponce when used as an Observable source and a WorkoutEntity when used
     * as a Single source; the other subscribe method would fail its cast.
     */
    public final Object source;
    /**
     * A String for the Observable path and a List for the Single path.
     */
    public final Object argument;

    public DualSubscribeAdapter(Object source, Object argument) {
        this.source = source;
        this.argument = argument;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        TheorySubSubChapterModel.emitSubSubChapters((SubCategoryDetailResponce) source, (String) argument, emitter);
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        WorkoutModel.removeSingleStepsForCurrentItemsEmit((WorkoutEntity) source, (List) argument, emitter);
    }
}
