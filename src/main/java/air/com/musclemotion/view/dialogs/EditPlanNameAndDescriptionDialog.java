/*
 * Opens the inherited name-and-description editor for a plan from a PlanFragment and keeps it
 * under the tag "EditPlanNameAndDescriptionDialog" in that fragment's child fragment manager.
 */
package air.com.musclemotion.view.dialogs;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.presenter.IPlanPA;
import air.com.musclemotion.view.fragments.workout.PlanFragment;

import androidx.fragment.app.Fragment;

public class EditPlanNameAndDescriptionDialog extends BaseEditNameAndDescriptionDialog {
    /**
     * Returns null when nothing, or a different type, is attached under the tag.
     */
    public static EditPlanNameAndDescriptionDialog get(PlanFragment<? extends IPlanPA.VA> fragment) {
        final Fragment dialog = fragment.getChildFragmentManager().findFragmentByTag("EditPlanNameAndDescriptionDialog");
        if (dialog instanceof EditPlanNameAndDescriptionDialog) {
            return (EditPlanNameAndDescriptionDialog) dialog;
        }
        return null;
    }


    public static void show(PlanFragment<? extends IPlanPA.VA> fragment, String planName, String planDescription, ResultCallback<String[]> onClickListener) {
        final EditPlanNameAndDescriptionDialog dialog = new EditPlanNameAndDescriptionDialog();
        // Hands the current values and the plan_name and write_here_your_notes resources to the
        // inherited init. The String[] callback is set separately.
        dialog.init(planName, planDescription, R.string.write_here_your_notes, R.string.plan_name);
        dialog.setOnClickListener(onClickListener);
        dialog.show(fragment.getChildFragmentManager(), "EditPlanNameAndDescriptionDialog");
    }
}
