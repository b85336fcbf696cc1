/*
 * Warns that a plan is being created without workouts and asks whether to go on, hosted in a
 * CreateNewPlanFragment's child fragment manager under the tag PlanWithoutWorkoutsDialog. show
 * creates the instance, attaches the result callback and adds it, and get finds it again by the
 * same tag. The Back button only closes the dialog, while the continue button closes it and then
 * notifies the callback. The callback is held in memory only and is not restored after recreation.
 */
package air.com.musclemotion.view.dialogs;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.presenter.ICreateNewPlanPA;
import air.com.musclemotion.utils.WorkoutDialogBuilder;
import air.com.musclemotion.view.fragments.workout.CreateNewPlanFragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class PlanWithoutWorkoutsDialog extends BaseDialogFragment {

    /**
     * Null unless set through show or setOnClickListener; while null, the continue button only
     * closes the dialog.
     */
    private ResultCallback<Boolean> onClickListener;

    public static PlanWithoutWorkoutsDialog get(CreateNewPlanFragment<? extends ICreateNewPlanPA.VA> fragment) {
        Fragment instance = fragment.getChildFragmentManager().findFragmentByTag("PlanWithoutWorkoutsDialog");
        if (instance instanceof PlanWithoutWorkoutsDialog) {
            return (PlanWithoutWorkoutsDialog) instance;
        }
        return null;
    }

    public static void show(CreateNewPlanFragment<? extends ICreateNewPlanPA.VA> fragment, ResultCallback<Boolean> onClickListener) {
        PlanWithoutWorkoutsDialog instance = new PlanWithoutWorkoutsDialog();
        instance.setOnClickListener(onClickListener);
        instance.show(fragment.getChildFragmentManager(), "PlanWithoutWorkoutsDialog");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        FragmentActivity activity = requireActivity();
        AlertDialog.Builder builder = WorkoutDialogBuilder.createWorkoutDialogBuilder(activity);

        View view = activity.getLayoutInflater().inflate(R.layout.create_new_plan_dialog, null);
        builder.setView(view);

        final AlertDialog dialog = builder.create();

        TextView title = view.findViewById(R.id.titleView);
        title.setText(activity.getString(R.string.plan_without_workouts));

        TextView message = view.findViewById(R.id.messageView);
        message.setText(activity.getString(R.string.plan_without_workouts_dialog_message));

        TextView cancelButton = view.findViewById(R.id.cancelBtn);
        // The shared layout's cancel button is relabelled Back here; the confirm button below
        // becomes the continue choice.
        cancelButton.setText(R.string.back);
        cancelButton.setOnClickListener(v -> {
            handleDismiss(dialog, v);
        });

        TextView confirmButton = view.findViewById(R.id.startBtn);
        confirmButton.setText(activity.getString(R.string.yes_continue));
        confirmButton.setOnClickListener(v -> {
            handleConfirmClick(dialog, v);
        });
        return dialog;
    }

    private static void handleDismiss(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * The dialog is dismissed before the callback runs. The callback receives null, not true, so
     * it reports only that the user chose to continue.
     */
    private void handleConfirmClick(AlertDialog dialog, View v) {
        dialog.dismiss();
        if (onClickListener != null) {
            onClickListener.onResult(null);
        }
    }

    public void setOnClickListener(@Nullable ResultCallback<Boolean> onClickListener) {
        this.onClickListener = onClickListener;
    }

}
