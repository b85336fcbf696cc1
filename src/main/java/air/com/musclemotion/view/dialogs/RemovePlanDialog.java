/*
 * Confirms removal of a plan and can be hosted by either a PlansListFragment or a
 * ClientWorkoutPlanFragment. Both pairs of get and show overloads reduce to the FragmentManager
 * versions, which share the tag RemovePlanDialog, so each host looks only in its own child
 * manager. onCreateDialog reuses the shared two-button layout: cancel closes the dialog, and the
 * remove button closes it and then notifies the callback. No state is saved, so after recreation
 * the callback is lost unless the host attaches it again through get and setOnClickListener.
 */
package air.com.musclemotion.view.dialogs;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.utils.WorkoutDialogBuilder;
import air.com.musclemotion.view.fragments.workout.edit.ClientWorkoutPlanFragment;
import air.com.musclemotion.view.fragments.workout.edit.PlansListFragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class RemovePlanDialog extends BaseDialogFragment {

    private ResultCallback<Boolean> onClickListener;

    public static RemovePlanDialog get(PlansListFragment fragment) {
        return get(fragment.getChildFragmentManager());
    }

    public static RemovePlanDialog get(ClientWorkoutPlanFragment fragment) {
        return get(fragment.getChildFragmentManager());
    }

    public static void show(PlansListFragment fragment, ResultCallback<Boolean> onClickListener) {
        show(fragment.getChildFragmentManager(), onClickListener);
    }

    public static void show(ClientWorkoutPlanFragment fragment, ResultCallback<Boolean> onClickListener) {
        show(fragment.getChildFragmentManager(), onClickListener);
    }

    /**
     * Returns null when nothing is shown under the tag, or when the fragment found there is of
     * another type.
     */
    public static RemovePlanDialog get(FragmentManager fragmentManager) {
        Fragment instance = fragmentManager.findFragmentByTag("RemovePlanDialog");
        if (instance instanceof RemovePlanDialog) {
            return (RemovePlanDialog) instance;
        }
        return null;
    }

    /**
     * Each call creates and adds a new instance, with the callback attached before it is shown.
     */
    public static void show(FragmentManager fragmentManager, ResultCallback<Boolean> onClickListener) {
        RemovePlanDialog instance = new RemovePlanDialog();
        instance.setOnClickListener(onClickListener);
        instance.show(fragmentManager, "RemovePlanDialog");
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
        title.setText(activity.getString(R.string.remove_plan));

        TextView message = view.findViewById(R.id.messageView);
        message.setText(activity.getString(R.string.remove_plan_message));

        // This button's text comes from the layout; only the remove button below is relabelled,
        // and it reuses the title string.
        View cancelButton = view.findViewById(R.id.cancelBtn);
        cancelButton.setOnClickListener(v -> {
            handleDismiss(dialog, v);
        });

        TextView removeButton = view.findViewById(R.id.startBtn);
        removeButton.setText(activity.getString(R.string.remove_plan));
        removeButton.setOnClickListener(v -> {
            handleConfirmClick(dialog, v);
        });
        return dialog;
    }

    private static void handleDismiss(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Dismisses even when no callback is set. The callback receives null, so it carries only the
     * fact that removal was confirmed.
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
