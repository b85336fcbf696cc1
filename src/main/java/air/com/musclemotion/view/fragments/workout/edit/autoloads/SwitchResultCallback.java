/*
 * Routes one picker result to one of three static handlers, with kind choosing the handler. The
 * constructors store the arguments that handler needs, so an instance works as a ready-made
 * closure for the picker.
 */
package air.com.musclemotion.view.fragments.workout.edit.autoloads;

import air.com.musclemotion.entities.AddNumberOfRepsItem;
import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.view.custom.ApplicationPicker;

public final class SwitchResultCallback implements ResultCallback {
    public final int kind;
    public final Cloneable item;
    public final Object fragment;
    public final int index;

    /**
     * The caller supplies kind: 0 sends the result to the repetitions picker and 1 to the rest
     * picker. Any other value falls through to the distance handler, which then casts item to
     * String[].
     */
    public SwitchResultCallback(AddNumberOfRepsItem addNumberOfRepsItem, AddNumberOfRepsFragment addNumberOfRepsFragment, int index, int kind) {
        this.kind = kind;
        this.item = addNumberOfRepsItem;
        this.fragment = addNumberOfRepsFragment;
        this.index = index;
    }

    /**
     * Fixes kind at 2, which reaches the default branch. Here the fragment field holds a
     * ResultCallback instead.
     */
    public SwitchResultCallback(String[] values, int index, ResultCallback resultCallback) {
        this.kind = 2;
        this.item = values;
        this.index = index;
        this.fragment = resultCallback;
    }

    // kind selects which target receives the result
    @Override
    public final void onResult(Object result) {
        // The result type must match kind: a String for 0 and for the default branch, an Integer
        // for 1. Otherwise the cast throws.
        switch (this.kind) {
            case 0:
                AddNumberOfRepsFragment.invokeRepetitionsPicker((AddNumberOfRepsItem) this.item, (AddNumberOfRepsFragment) this.fragment, this.index, (String) result);
                return;
            case 1:
                AddNumberOfRepsFragment.invokeRestPicker((AddNumberOfRepsItem) this.item, (AddNumberOfRepsFragment) this.fragment, this.index, (Integer) result);
                return;
            default:
                ApplicationPicker.onDistancePicked((String[]) this.item, this.index, (ResultCallback) this.fragment, (String) result);
                return;
        }
    }
}
