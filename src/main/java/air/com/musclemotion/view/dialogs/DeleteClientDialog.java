/*
 * Asks the user to confirm deleting a client. The fragment overloads of show and get forward to
 * the FragmentManager versions with the fragment's child manager and the class's simple name as
 * tag. onCreateDialog reuses the create_new_plan_dialog layout and sets its title, message and
 * start button to delete-client strings. Cancel only dismisses; the start button dismisses and
 * then calls the callback.
 */
package air.com.musclemotion.view.dialogs;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.utils.WorkoutDialogBuilder;
import air.com.musclemotion.view.fragments.workout.MyClientsFragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class DeleteClientDialog extends BaseDialogFragment {
    /**
     * It is typed Boolean, but its one call passes null. The call itself is the signal that the
     * user confirmed.
     */
    private ResultCallback<Boolean> onClickListener;

    public static DeleteClientDialog get(MyClientsFragment fragment) {
        return get(fragment.getChildFragmentManager());
    }

    public static void show(MyClientsFragment fragment, ResultCallback<Boolean> onclickListener) {
        show(fragment.getChildFragmentManager(), onclickListener);
    }

    /**
     * Returns null when no fragment has the tag or it is another type.
     */
    @Nullable
    public static DeleteClientDialog get(FragmentManager fragmentManager) {
        Fragment dialog = fragmentManager.findFragmentByTag(DeleteClientDialog.class.getSimpleName());
        return dialog instanceof DeleteClientDialog ? ((DeleteClientDialog) dialog) : null;
    }

    public static void show(FragmentManager fragmentManager, ResultCallback<Boolean> onclickListener) {
        DeleteClientDialog dialog = new DeleteClientDialog();
        dialog.setOnClickListener(onclickListener);
        dialog.show(fragmentManager, DeleteClientDialog.class.getSimpleName());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        FragmentActivity activity = requireActivity();
        AlertDialog.Builder builder = WorkoutDialogBuilder.createWorkoutDialogBuilder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        // The layout belongs to the plan-creation dialog, so every text shown is replaced below.
        View view = inflater.inflate(R.layout.create_new_plan_dialog, null);
        builder.setView(view);
        AlertDialog dialog = builder.create();

        TextView titleView = view.findViewById(R.id.titleView);
        titleView.setText(activity.getString(R.string.delete_client));

        TextView messageView = view.findViewById(R.id.messageView);
        messageView.setText(activity.getString(R.string.want_to_delete_client));

        View cancelBtn = view.findViewById(R.id.cancelBtn);
        cancelBtn.setOnClickListener(v -> {
            dialog.dismiss();
        });
        // The layout's start button is used as the confirm button here.
        TextView startBtn = view.findViewById(R.id.startBtn);
        startBtn.setText(activity.getString(R.string.delete_client));
        startBtn.setOnClickListener(v -> {
            // The dialog is dismissed before the callback runs, so any follow-up UI the callback
            // opens is not stacked on top of it.
            dialog.dismiss();
            if (onClickListener != null) {
                onClickListener.onResult(null);
            }
        });
        return dialog;
    }

    /**
     * Passing null leaves the confirm button only closing the dialog.
     */
    public void setOnClickListener(@Nullable ResultCallback<Boolean> onClickListener) {
        this.onClickListener = onClickListener;
    }
}
