/*
 * Confirms deleting a plan, built on BaseDeleteDialog. Its constructor passes the delete-plan
 * title, the message string and the plan name, plus the callback, to the base class. This class
 * adds the plan id, keeps it across recreation through the saved-state bundle and exposes it with
 * getPlanId. show and get work through MyPlansFragment's child fragment manager with the class's
 * simple name as tag.
 */
package air.com.musclemotion.view.dialogs;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.view.fragments.workout.MyPlansFragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class DeletePlanDialog extends BaseDeleteDialog {

    /**
     * Bundle key for the plan id, kept apart from whatever the base class saves.
     */
    private static final String PLAN_ID_KEY = "planId_key";
    private String planId;

    /**
     * Used when Android recreates the fragment; planId is then read back from the bundle.
     */
    public DeletePlanDialog() {
    }

    /**
     * Both strings are resolved from the context at construction, so they do not depend on the
     * fragment being attached yet.
     */
    public DeletePlanDialog(@NonNull Context context, @NonNull final String planId,
                            @NonNull String planName, @Nullable ResultCallback<Boolean> onClickListener) {
        super(context.getString(R.string.delete_plan),
                context.getString(R.string.delete_plan_dialog_message),
                planName, onClickListener);
        this.planId = planId;
    }

    public String getPlanId() {
        return planId;
    }

    public static void show(@NonNull MyPlansFragment fragment,
                            @NonNull final String planId,
                            @NonNull final String planName,
                            @Nullable final ResultCallback<Boolean> onClickListener) {
        FragmentActivity activity = fragment.requireActivity();
        // The activity supplies the context for the strings before the dialog is attached.
        DeletePlanDialog dialog = new DeletePlanDialog(activity, planId, planName, onClickListener);
        dialog.show(fragment.getChildFragmentManager(), DeletePlanDialog.class.getSimpleName());
    }

    @Nullable
    public static DeletePlanDialog get(MyPlansFragment fragment) {
        Fragment dialog = fragment.getChildFragmentManager().findFragmentByTag(DeletePlanDialog.class.getSimpleName());
        // Returns null when no dialog is found under the tag or it is another type.
        return dialog instanceof DeletePlanDialog ? ((DeletePlanDialog) dialog) : null;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The base builds the dialog first. Without a bundle, planId keeps its constructor value,
        // or null after the no-argument constructor.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (savedInstanceState != null) {
            planId = savedInstanceState.getString(PLAN_ID_KEY);
        }
        return dialog;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved next to the base class's state so getPlanId still works after recreation.
        outState.putString(PLAN_ID_KEY, planId);
    }
}
