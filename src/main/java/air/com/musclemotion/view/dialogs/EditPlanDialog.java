/*
 * Shows a yes/cancel dialog and notifies a ResultCallback<Boolean> only when the yes button is
 * pressed. Each of the five host fragment types has a get/show pair that delegates to the
 * FragmentManager versions through the host's child fragment manager. show creates a fresh
 * instance, sets its callback and attaches it under the tag "EditPlanDialog", which get uses for
 * lookup. Nothing is written to a Bundle, so the callback lives only in the field.
 */
package air.com.musclemotion.view.dialogs;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.utils.WorkoutDialogBuilder;
import air.com.musclemotion.view.fragments.workout.CreateNewPlanFragment;
import air.com.musclemotion.view.fragments.workout.EditPlanFragment;
import air.com.musclemotion.view.fragments.workout.MMPlansFragment;
import air.com.musclemotion.view.fragments.workout.edit.ClientWorkoutPlanFragment;
import air.com.musclemotion.view.fragments.workout.edit.PlansListFragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class EditPlanDialog extends BaseDialogFragment {
    /**
     * May be null, and then the yes button only closes the dialog.
     */
    private ResultCallback<Boolean> onClickListener;

    public static EditPlanDialog get(MMPlansFragment fragment) {
        return get(fragment.getChildFragmentManager());
    }

    public static void show(MMPlansFragment fragment, ResultCallback<Boolean> onClickListener) {
        show(fragment.getChildFragmentManager(), onClickListener);
    }

    public static EditPlanDialog get(PlansListFragment fragment) {
        return get(fragment.getChildFragmentManager());
    }

    public static void show(PlansListFragment fragment, ResultCallback<Boolean> onClickListener) {
        show(fragment.getChildFragmentManager(), onClickListener);
    }

    public static EditPlanDialog get(ClientWorkoutPlanFragment fragment) {
        return get(fragment.getChildFragmentManager());
    }

    public static void show(ClientWorkoutPlanFragment fragment, ResultCallback<Boolean> onClickListener) {
        show(fragment.getChildFragmentManager(), onClickListener);
    }

    public static EditPlanDialog get(EditPlanFragment fragment) {
        return get(fragment.getChildFragmentManager());
    }

    public static void show(EditPlanFragment fragment, ResultCallback<Boolean> onClickListener) {
        show(fragment.getChildFragmentManager(), onClickListener);
    }

    public static EditPlanDialog get(CreateNewPlanFragment fragment) {
        return get(fragment.getChildFragmentManager());
    }

    public static void show(CreateNewPlanFragment fragment, ResultCallback<Boolean> onClickListener) {
        show(fragment.getChildFragmentManager(), onClickListener);
    }

    /**
     * Returns null when no fragment or a fragment of another type sits under the tag. The public
     * setter lets a host give a found dialog a new callback.
     */
    public static EditPlanDialog get(FragmentManager fm) {
        final Fragment fragment = fm.findFragmentByTag("EditPlanDialog");
        if (fragment instanceof EditPlanDialog) {
            return (EditPlanDialog) fragment;
        }
        return null;
    }

    public static void show(FragmentManager fm, ResultCallback<Boolean> onClickListener) {
        // A new instance is created on each call; get must be used to reach one that is already
        // showing.
        final EditPlanDialog dialog = new EditPlanDialog();
        dialog.setOnClickListener(onClickListener);
        dialog.show(fm, "EditPlanDialog");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Activity activity = requireActivity();

        final AlertDialog.Builder builder = WorkoutDialogBuilder.createWorkoutDialogBuilder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        // The layout is inflated with a null root because the AlertDialog provides the parent
        // through setView.
        View dialogContainer = inflater.inflate(R.layout.edit_plan_dialog, null);
        builder.setView(dialogContainer);

        final AlertDialog dialog = builder.create();

        View cancelButton = dialogContainer.findViewById(R.id.cancelBtn);
        cancelButton.setOnClickListener(v -> dialog.dismiss());

        View yesBtn = dialogContainer.findViewById(R.id.yesBtn);
        // Cancel only dismisses, so reaching the callback at all is the signal that the user
        // agreed.
        yesBtn.setOnClickListener(v -> {
            dialog.dismiss();
            if (onClickListener != null) {
                // The Boolean argument is always null, so callers must not unbox it.
                onClickListener.onResult(null);
            }
        });

        return dialog;
    }

    public void setOnClickListener(@Nullable ResultCallback<Boolean> onClickListener) {
        this.onClickListener = onClickListener;
    }
}
