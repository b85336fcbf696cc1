/*
 * An RxJava Consumer whose accept switches on an action code fixed at construction and calls one
 * of five static AllExercisesThumbsModel methods. Each call passes the stored model first, then
 * the emitted value cast to the type that method takes. Both fields are final, so one instance
 * always routes to the same method.
 */
package air.com.musclemotion.model;

import io.reactivex.functions.Consumer;

import java.util.List;

// Forwards the received value to the AllExercisesThumbsModel callback selected by action.
public final class AllExercisesThumbsConsumer implements Consumer {
    /**
     * Codes 0, 2 and 3 expect a List and 1 expects a Throwable. Any other value, including
     * negatives, falls to the default, is treated as a filter error and also needs a Throwable.
     */
    public final int action;
    public final AllExercisesThumbsModel model;

    public AllExercisesThumbsConsumer(AllExercisesThumbsModel model, int action) {
        this.action = action;
        this.model = model;
    }

    @Override
    public final void accept(Object obj) {
        // If the value does not match the type of the chosen case, the cast throws
        // ClassCastException before the model sees it.
        switch (this.action) {
            case 0:
                AllExercisesThumbsModel.onExercisesLoaded(this.model, (List) obj);
                return;
            case 1:
                AllExercisesThumbsModel.onExercisesLoadError(this.model, (Throwable) obj);
                return;
            case 2:
                AllExercisesThumbsModel.onSearchResultsLoaded(this.model, (List) obj);
                return;
            case 3:
                AllExercisesThumbsModel.onFilteredExercisesLoaded(this.model, (List) obj);
                return;
            default:
                AllExercisesThumbsModel.onFilterError(this.model, (Throwable) obj);
                return;
        }
    }
}
