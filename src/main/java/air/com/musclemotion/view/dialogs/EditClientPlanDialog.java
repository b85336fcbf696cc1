/*
 * Shows a dialog with an editable plan name and passes the entered text to a
 * ResultCallback<String> when confirm is pressed with non-empty text. Every show overload ends in
 * show(FragmentManager, ...), which builds a new instance, stores the name and callback with init
 * and attaches it under the tag "EditClientPlanDialog". The get overloads look that tag up again.
 * onCreateDialog fills the input from the stored name, and onSaveInstanceState keeps that name in
 * a Bundle so a recreated dialog can restore it before building.
 */
package air.com.musclemotion.view.dialogs;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.view.fragments.workout.edit.ClientWorkoutPlanFragment;
import air.com.musclemotion.view.fragments.workout.edit.PlansListFragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import air.com.musclemotion.utils.WorkoutDialogBuilder;

public class EditClientPlanDialog extends BaseDialogFragment {
    /**
     * Bundle key shared by onSaveInstanceState, which writes planName, and restoreData, which
     * reads it back.
     */
    private static final String PLAN_NAME_KEY = "planName_key";
    private ResultCallback<String> onClickListener;
    private String planName;

    public static EditClientPlanDialog get(PlansListFragment fragment) {
        return get(fragment.getChildFragmentManager());
    }

    public static void show(PlansListFragment fragment, String planName, ResultCallback<String> onClickListener) {
        show(fragment.getChildFragmentManager(), planName, onClickListener);
    }

    public static EditClientPlanDialog get(ClientWorkoutPlanFragment fragment) {
        return get(fragment.getChildFragmentManager());
    }

    public static void show(ClientWorkoutPlanFragment fragment, String planName, ResultCallback<String> onClickListener) {
        show(fragment.getChildFragmentManager(), planName, onClickListener);
    }

    /**
     * Returns null when nothing is attached under the tag or the tagged fragment is another type.
     * The tag must match the one used in show, and a found dialog can be given a new callback
     * through setOnClickListener.
     */
    public static EditClientPlanDialog get(FragmentManager fm) {
        final Fragment fragment = fm.findFragmentByTag("EditClientPlanDialog");
        if (fragment instanceof EditClientPlanDialog) {
            return (EditClientPlanDialog) fragment;
        }
        return null;
    }

    public static void show(FragmentManager fm, @NonNull String planName, ResultCallback<String> onClickListener) {
        final EditClientPlanDialog dialog = new EditClientPlanDialog();
        dialog.init(planName, onClickListener);
        dialog.show(fm, "EditClientPlanDialog");
    }

    /**
     * Fills the fields before show, so they are set by the time onCreateDialog runs.
     */
    private void init(String planName, ResultCallback<String> onClickListener) {
        this.planName = planName;
        this.onClickListener = onClickListener;
    }

    /**
     * A recreated fragment is a new instance that init never touched, so its planName comes only
     * from the Bundle. On first creation the Bundle is null and the value from init is kept.
     */
    private void restoreData(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            planName = savedInstanceState.getString(PLAN_NAME_KEY);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Must run before the name is written into the input below.
        restoreData(savedInstanceState);
        final Activity activity = requireActivity();

        final AlertDialog.Builder builder = WorkoutDialogBuilder.createWorkoutDialogBuilder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogContainer = inflater.inflate(R.layout.edit_client_plan_dialog, null);
        builder.setView(dialogContainer);

        final AlertDialog dialog = builder.create();

        final EditText planNameInput = dialogContainer.findViewById(R.id.plan_name_input);
        planNameInput.setText(planName);
        // Puts the cursor after the last character: for "Legs" the position is 4.
        planNameInput.setSelection(planName.length());

        View cancelButton = dialogContainer.findViewById(R.id.cancelBtn);
        cancelButton.setOnClickListener(v -> dialog.dismiss());

        View yesBtn = dialogContainer.findViewById(R.id.yesBtn);
        yesBtn.setOnClickListener(v -> {
            final String enteredPlanName = planNameInput.getText().toString();
            // Only a zero-length entry is rejected, and the dialog then stays open. A name of only
            // spaces, such as " ", passes and is delivered unchanged.
            if (TextUtils.isEmpty(enteredPlanName)) {
                return;
            }
            dialog.dismiss();
            if (onClickListener != null) {
                onClickListener.onResult(enteredPlanName);
            }
        });

        return dialog;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the name the dialog was opened with, not the text currently typed into the input.
        outState.putString(PLAN_NAME_KEY, planName);
    }

    public void setOnClickListener(@Nullable ResultCallback<String> onClickListener) {
        this.onClickListener = onClickListener;
    }
}
