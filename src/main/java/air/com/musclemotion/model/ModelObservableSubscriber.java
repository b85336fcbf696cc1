/*
 * Defers one of three emitting routines until subscription: client items for an edit pager, a
 * single exercise, or a download entry. The stored model, payload and key are passed to the chosen
 * static method together with the subscriber's emitter.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.response.Exercise;
import air.com.musclemotion.entities.response.SubJointsResponse;
import air.com.musclemotion.entities.response.SubMuscleEntity;
import air.com.musclemotion.entities.workout.PlanEntity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

public final class ModelObservableSubscriber implements ObservableOnSubscribe {
    /**
     * Typed Object because the third constructor stores a String here instead of a model.
     */
    public final Object model;
    public final String key;
    public final int mode;
    public final Object payload;

    /**
     * The two model constructors differ only in parameter order; both set the fields the same way.
     */
    public ModelObservableSubscriber(final BaseModel model, final Object payload, final String key, final int mode) {
        this.mode = mode;
        this.model = model;
        this.payload = payload;
        this.key = key;
    }

    public ModelObservableSubscriber(final BaseModel model, final String key, final Object payload, final int mode) {
        this.mode = mode;
        this.model = model;
        this.key = key;
        this.payload = payload;
    }

    /**
     * Always sets mode 6; videoChapter and section are kept in model and payload and are cast back
     * to String when emitting.
     */
    public ModelObservableSubscriber(final String key, final String videoChapter, final String section) {
        mode = 6;
        this.key = key;
        model = videoChapter;
        payload = section;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        // A mode without a case does nothing. A cast that doesn't match throws
        // ClassCastException inside subscribe.
        switch (mode) {
            case 0:
                BaseEditClientPagerAdapterModel.emitClientItems((BaseEditClientPagerAdapterModel) model, (List) payload, key, emitter);
                break;
            case 5:
                ExerciseModel.emitExercise((ExerciseModel) model, (Exercise) payload, key, emitter);
                break;
            case 6:
                MyDownloadsModel.emitDownload(key, (String) model, (String) payload, emitter);
                break;
        }
    }
}
