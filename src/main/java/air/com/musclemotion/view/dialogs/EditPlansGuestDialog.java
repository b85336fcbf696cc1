/*
 * Shows the inherited alert dialog with the fixed texts in_order_to_edit_premium_plans and
 * auth_sign_up_free, reachable from three host fragment types. Each get/show pair delegates to the
 * FragmentManager versions using the host's child fragment manager. The instance is stored under
 * the tag "EditPlansGuestDialog", and no callback is passed in, so any button behaviour comes from
 * the base class.
 */
package air.com.musclemotion.view.dialogs;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.presenter.ICreateNewPlanPA;
import air.com.musclemotion.interfaces.presenter.IPlanPA;
import air.com.musclemotion.view.fragments.workout.CreateNewPlanFragment;
import air.com.musclemotion.view.fragments.workout.MMPlansFragment;
import air.com.musclemotion.view.fragments.workout.PlanFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class EditPlansGuestDialog extends BasePlansAlertDialog {
    public static EditPlansGuestDialog get(CreateNewPlanFragment<? extends ICreateNewPlanPA.VA> fragment) {
        return get(fragment.getChildFragmentManager());
    }

    public static void show(CreateNewPlanFragment<? extends ICreateNewPlanPA.VA> fragment) {
        show(fragment.getChildFragmentManager());
    }

    public static EditPlansGuestDialog get(MMPlansFragment fragment) {
        return get(fragment.getChildFragmentManager());
    }

    public static void show(MMPlansFragment fragment) {
        show(fragment.getChildFragmentManager());
    }

    public static EditPlansGuestDialog get(PlanFragment<? extends IPlanPA.VA> fragment) {
        return get(fragment.getChildFragmentManager());
    }

    public static void show(PlanFragment<? extends IPlanPA.VA> fragment) {
        show(fragment.getChildFragmentManager());
    }

    /**
     * Returns null when no fragment, or one of another type, has the tag.
     */
    public static EditPlansGuestDialog get(FragmentManager fm) {
        final Fragment dialog = fm.findFragmentByTag("EditPlansGuestDialog");
        if (dialog instanceof EditPlansGuestDialog) {
            return (EditPlansGuestDialog) dialog;
        }
        return null;
    }

    public static void show(FragmentManager fm) {
        final EditPlansGuestDialog dialog = new EditPlansGuestDialog();
        // Only resource ids are given, so every instance shows the same content whichever host
        // opens it.
        dialog.init(R.string.in_order_to_edit_premium_plans, R.string.auth_sign_up_free);
        dialog.show(fm, "EditPlansGuestDialog");
    }
}
