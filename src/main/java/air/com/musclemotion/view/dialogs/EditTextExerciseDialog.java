/*
 * Opens the inherited text-exercise dialog from a WorkoutFragment, passing the title
 * edit_exercise_as_text, the current notes and a ResultCallback<String>. It is kept under the tag
 * "EditTextExerciseDialog", which get looks up, returning null on no match.
 */
package air.com.musclemotion.view.dialogs;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.view.fragments.workout.WorkoutFragment;

import androidx.fragment.app.Fragment;

public class EditTextExerciseDialog extends BaseTextExerciseDialog {
    public static EditTextExerciseDialog get(WorkoutFragment fragment) {
        final Fragment dialog = fragment.getChildFragmentManager().findFragmentByTag("EditTextExerciseDialog");
        if (dialog instanceof EditTextExerciseDialog) {
            return (EditTextExerciseDialog) dialog;
        }
        return null;
    }

    public static void show(WorkoutFragment fragment, String exerciseNotes, ResultCallback<String> onClickListener) {
        final EditTextExerciseDialog dialog = new EditTextExerciseDialog();
        dialog.init(R.string.edit_exercise_as_text, exerciseNotes, onClickListener);
        dialog.show(fragment.getChildFragmentManager(), "EditTextExerciseDialog");
    }
}
