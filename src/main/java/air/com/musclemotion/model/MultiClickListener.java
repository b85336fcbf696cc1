/*
 * Acts as a shared View.OnClickListener. The four values captured at construction are cast to the
 * types one click handler needs and passed to it along with the clicked view. Kind 0 handles a
 * filter type button click in ExerciseBodyModel, and kind 2 handles the save click of
 * BaseEditNameAndDescriptionDialog.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.BodyPart;
import air.com.musclemotion.entities.Option;
import air.com.musclemotion.entities.PlanIncentive;
import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.utils.WorkoutDialogBuilder;
import air.com.musclemotion.view.custom.FilterTypeButton;
import air.com.musclemotion.view.dialogs.BaseEditNameAndDescriptionDialog;
import air.com.musclemotion.view.fragments.IncentiveScreenFragment;

import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

public final class MultiClickListener implements View.OnClickListener {
    // Selects which click handler runs with the captured values.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Nothing is checked here, so a mismatch between kind and the stored types surfaces as a
     * ClassCastException on the first click, not at construction.
     */
    public MultiClickListener(int kind, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is passed last to every handler. A kind without a case does nothing.
        switch (kind) {
            case 0:
                // Field order matches the handler's parameter order: model, body part, String
                // array, then button.
                ExerciseBodyModel.onFilterTypeClick((ExerciseBodyModel) first, (BodyPart) second, (String[]) third,
                        (FilterTypeButton) fourth, view);
                return;
            case 2:
                // Kind 2 expects EditText in both second and fourth, with the AlertDialog between
                // them in third.
                BaseEditNameAndDescriptionDialog.handleSaveClick((BaseEditNameAndDescriptionDialog) first,
                        (EditText) second, (AlertDialog) third, (EditText) fourth, view);
                return;
        }
    }
}
