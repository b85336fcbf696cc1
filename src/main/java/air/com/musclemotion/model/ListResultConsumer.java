/*
 * Keeps a model and two int values so that a list emitted later can be handed, together with those
 * values, to ExerciseBodyModel.onBodyItemsLoaded.
 */
package air.com.musclemotion.model;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ListResultConsumer implements Consumer {
    // Selects which model callback receives the value.
    public final int kind;
    public final BaseModel model;
    public final int firstValue;
    public final int secondValue;

    /**
     * The two ints are passed through untouched and in the same order, firstValue before
     * secondValue.
     */
    public ListResultConsumer(BaseModel model, int firstValue, int secondValue, int kind) {
        this.kind = kind;
        this.model = model;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final void accept(Object o) {
        // Kind 0 needs an ExerciseBodyModel; any other kind does nothing.
        switch (kind) {
            case 0:
                // Both casts happen only when a value arrives, so a wrong model or item type shows
                // up then as a ClassCastException, not at construction.
                ExerciseBodyModel.onBodyItemsLoaded((ExerciseBodyModel) model, firstValue, secondValue, (List) o);
                return;
        }
    }
}
