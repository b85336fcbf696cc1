/*
 * Opens the free-text exercise dialog inside a WorkoutFragment and finds it again later. show and
 * get share one fragment tag, so get returns the instance that show added, or null when no
 * fragment holds that tag or a different type does.
 */
package air.com.musclemotion.view.dialogs;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.view.fragments.workout.WorkoutFragment;

import androidx.fragment.app.Fragment;

public class AddTextExerciseDialog extends BaseTextExerciseDialog {

    public static void show(WorkoutFragment activity, ResultCallback<String> onClickListener) {
        AddTextExerciseDialog addTextExerciseDialog = new AddTextExerciseDialog();
        // A null starting text leaves the input empty, and the add-exercise title is fixed here.
        addTextExerciseDialog.init(R.string.add_exercise_as_text, null, onClickListener);
        addTextExerciseDialog.show(activity.getChildFragmentManager(), "AddTextExerciseDialog");
    }

    public static AddTextExerciseDialog get(WorkoutFragment activity) {
        Fragment fragment = activity.getChildFragmentManager().findFragmentByTag("AddTextExerciseDialog");
        return fragment instanceof AddTextExerciseDialog ? (AddTextExerciseDialog) fragment : null;
    }
}
