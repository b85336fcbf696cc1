/*
 * Shows the add-workout dialog in a CreateNewPlanFragment's child fragment manager and looks it up
 * again by the same tag, so other code can reach the running instance through get.
 */
package air.com.musclemotion.view.dialogs;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.workout.CalendarItemEntity;
import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.presenter.ICreateNewPlanPA;
import air.com.musclemotion.view.fragments.workout.CreateNewPlanFragment;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

public class AddWorkoutDialog extends BaseWorkoutDialog {

    public static void show(CreateNewPlanFragment<? extends ICreateNewPlanPA.VA> activity, int selectedPosition, HashMap<Integer, CalendarItemEntity> items, ResultCallback<Integer> onClickListener){
        AddWorkoutDialog addWorkoutDialog = new AddWorkoutDialog();
        // The selected position, the calendar items map and the callback go to the base class
        // unchanged, along with the add-workout title.
        addWorkoutDialog.init(R.string.add_workout, selectedPosition, items, onClickListener);
        addWorkoutDialog.show(activity.getChildFragmentManager(), "AddWorkoutDialog");
    }

    public static AddWorkoutDialog get(CreateNewPlanFragment<? extends ICreateNewPlanPA.VA> activity){
        Fragment fragment = activity.getChildFragmentManager().findFragmentByTag("AddWorkoutDialog");
        // Returns null when nothing is shown under the tag or a different fragment type holds it.
        return fragment instanceof AddWorkoutDialog ? (AddWorkoutDialog) fragment : null;
    }

}
