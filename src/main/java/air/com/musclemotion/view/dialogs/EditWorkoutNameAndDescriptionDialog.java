package air.com.musclemotion.view.dialogs;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.view.fragments.workout.WorkoutFragment;

import androidx.fragment.app.Fragment;

/**
 * Opens the inherited name-and-description editor for a workout, using the workout_name and
 * workout_description_hint resources and a String[] callback. The dialog is kept under the tag
 * "EditWorkoutNameAndDescriptionDialog" in the WorkoutFragment's child fragment manager.
 */
public class EditWorkoutNameAndDescriptionDialog extends BaseEditNameAndDescriptionDialog {

    public static EditWorkoutNameAndDescriptionDialog get(WorkoutFragment fragment) {
        // Returns null when nothing, or another type, is attached under the tag.
        final Fragment dialog = fragment.getChildFragmentManager().findFragmentByTag("EditWorkoutNameAndDescriptionDialog");
        if (dialog instanceof EditWorkoutNameAndDescriptionDialog) {
            return (EditWorkoutNameAndDescriptionDialog) dialog;
        }
        return null;
    }

    public static void show(WorkoutFragment fragment, String name, String description, ResultCallback<String[]> onClickListener) {
        final EditWorkoutNameAndDescriptionDialog dialog = new EditWorkoutNameAndDescriptionDialog();
        dialog.init(name, description, R.string.workout_description_hint, R.string.workout_name);
        dialog.setOnClickListener(onClickListener);
        dialog.show(fragment.getChildFragmentManager(), "EditWorkoutNameAndDescriptionDialog");
    }
}
