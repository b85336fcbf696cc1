/*
 * Dispatches four kinds of stream values to static ExerciseBodyModel handlers: a File, a Boolean
 * flag, a MusclesEx and a List. The kind code picks both the cast and the handler, so each onNext
 * slot needs its own instance.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.response.MusclesEx;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

public final class ExerciseBodyConsumer implements Consumer {
    public final int kind;
    public final ExerciseBodyModel model;

    public ExerciseBodyConsumer(ExerciseBodyModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final void accept(Object object) {
        // Kinds 0, 1 and 2 map to File, Boolean and MusclesEx. Kind 3, and any higher or negative
        // value, reaches the List handler.
        switch (kind) {
            case 0:
                ExerciseBodyModel.onFileLoaded(model, (File) object);
                return;
            case 1:
                ExerciseBodyModel.onUpdateFlag(model, (Boolean) object);
                return;
            case 2:
                ExerciseBodyModel.onMusclesExLoaded(model, (MusclesEx) object);
                return;
            default:
                ExerciseBodyModel.onSubMusclesLoaded(model, (List) object);
                return;
        }
    }
}
