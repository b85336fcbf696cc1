/*
 * Pairs an ExerciseBodyModel with a name, so that both the success path and the error path of a
 * stream report which name the result belongs to.
 */
package air.com.musclemotion.model;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ExerciseBodyNameConsumer implements Consumer {
    public final int kind;
    public final ExerciseBodyModel model;
    public final String name;

    public ExerciseBodyNameConsumer(ExerciseBodyModel model, String name, int kind) {
        this.kind = kind;
        this.model = model;
        this.name = name;
    }

    @Override
    public final void accept(Object object) {
        // Kind 0 passes a List together with the stored name. Any other kind passes a Throwable
        // together with that same name.
        switch (kind) {
            case 0:
                ExerciseBodyModel.onMuscleListLoaded(model, name, (List) object);
                return;
            default:
                ExerciseBodyModel.onBodyNameError(model, name, (Throwable) object);
                return;
        }
    }
}
