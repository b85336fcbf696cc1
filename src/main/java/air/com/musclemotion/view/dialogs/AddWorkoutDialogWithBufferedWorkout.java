/*
 * Follows the same flow as the plain add-workout dialog but is registered under its own tag, so
 * the two can be looked up separately in a CreateNewPlanFragment. show builds it with the
 * add-workout title, and get finds it by that tag.
 */
package air.com.musclemotion.view.dialogs;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.workout.CalendarItemEntity;
import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.presenter.ICreateNewPlanPA;
import air.com.musclemotion.view.fragments.workout.CreateNewPlanFragment;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

public class AddWorkoutDialogWithBufferedWorkout extends BaseWorkoutDialog {

    public static void show(CreateNewPlanFragment<? extends ICreateNewPlanPA.VA> activity, int selectedPosition, HashMap<Integer, CalendarItemEntity> items, ResultCallback<Integer> onClickListener){
        AddWorkoutDialogWithBufferedWorkout addWorkoutDialog = new AddWorkoutDialogWithBufferedWorkout();
        // Title, selected position, items map and callback are handed to the base init before
        // show, so they are already set when the dialog is first built.
        addWorkoutDialog.init(R.string.add_workout, selectedPosition, items, onClickListener);
        addWorkoutDialog.show(activity.getChildFragmentManager(), "AddWorkoutDialogWithBufferedWorkout");
    }

    public static AddWorkoutDialogWithBufferedWorkout get(CreateNewPlanFragment<? extends ICreateNewPlanPA.VA> activity){
        Fragment fragment = activity.getChildFragmentManager().findFragmentByTag("AddWorkoutDialogWithBufferedWorkout");
        // The instanceof check also turns a missing fragment into null, since null is never an
        // instance of any type.
        return fragment instanceof AddWorkoutDialogWithBufferedWorkout ? (AddWorkoutDialogWithBufferedWorkout) fragment : null;
    }

}
