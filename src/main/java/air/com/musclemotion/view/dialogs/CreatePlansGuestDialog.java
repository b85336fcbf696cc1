/*
 * Shows an alert built on BasePlansAlertDialog, passing two string resources to the base init. It
 * is registered on the plans activity's support fragment manager under the class's simple name and
 * found again by that tag.
 */
package air.com.musclemotion.view.dialogs;

import air.com.musclemotion.R;
import air.com.musclemotion.view.activities.WorkoutPlansActivity;

import androidx.fragment.app.Fragment;

public class CreatePlansGuestDialog extends BasePlansAlertDialog {
    /**
     * Android needs a public no-argument constructor to recreate a fragment.
     */
    public CreatePlansGuestDialog() {
    }

    public static void show(WorkoutPlansActivity activity) {
        CreatePlansGuestDialog workoutPlansGuestDialog = new CreatePlansGuestDialog();
        workoutPlansGuestDialog.init(R.string.in_order_to_create_new_plan, R.string.auth_sign_up_free);
        workoutPlansGuestDialog.show(activity.getSupportFragmentManager(), CreatePlansGuestDialog.class.getSimpleName());
    }

    /**
     * Returns null when the dialog is absent or the tag belongs to another type.
     */
    public static CreatePlansGuestDialog get(WorkoutPlansActivity activity) {
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag(CreatePlansGuestDialog.class.getSimpleName());
        return dialog instanceof CreatePlansGuestDialog ? ((CreatePlansGuestDialog) dialog) : null;
    }
}
