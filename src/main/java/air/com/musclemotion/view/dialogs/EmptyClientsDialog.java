/*
 * Tells the user there are no clients and offers to go to the clients screen. show, called from a
 * CreateNewPlanFragment, creates an instance, sets its callback and attaches it under the tag
 * "EmptyClientsDialog". onCreateDialog builds the view from a shared layout and overwrites its
 * texts. Only the go-to button reaches the callback; cancel just closes the dialog.
 */
package air.com.musclemotion.view.dialogs;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.presenter.ICreateNewPlanPA;
import air.com.musclemotion.utils.WorkoutDialogBuilder;
import air.com.musclemotion.view.fragments.workout.CreateNewPlanFragment;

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

public class EmptyClientsDialog extends BaseDialogFragment {
    /**
     * Kept only in this field with nothing saved to a Bundle, so it can be null; a null callback
     * makes the go-to button just dismiss.
     */
    private ResultCallback<Boolean> onClickListener;

    public static EmptyClientsDialog get(CreateNewPlanFragment<? extends ICreateNewPlanPA.VA> fragment) {
        final Fragment dialog = fragment.getChildFragmentManager().findFragmentByTag("EmptyClientsDialog");
        if (dialog instanceof EmptyClientsDialog) {
            return (EmptyClientsDialog) dialog;
        }
        // Null when no fragment, or one of another type, has the tag.
        return null;
    }

    public static void show(CreateNewPlanFragment<? extends ICreateNewPlanPA.VA> fragment, ResultCallback<Boolean> onClickListener) {
        final EmptyClientsDialog dialog = new EmptyClientsDialog();
        dialog.setOnClickListener(onClickListener);
        dialog.show(fragment.getChildFragmentManager(), "EmptyClientsDialog");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final FragmentActivity activity = requireActivity();

        final AlertDialog.Builder builder = WorkoutDialogBuilder.createWorkoutDialogBuilder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        // Reuses the create_new_plan_dialog layout, so its title, message and start button texts
        // are replaced below.
        View dialogContainer = inflater.inflate(R.layout.create_new_plan_dialog, null);
        builder.setView(dialogContainer);

        final AlertDialog dialog = builder.create();

        TextView titleView = dialogContainer.findViewById(R.id.titleView);
        titleView.setText(activity.getString(R.string.you_dont_have_clients));
        TextView messageView = dialogContainer.findViewById(R.id.messageView);
        messageView.setText(activity.getString(R.string.go_to_my_clients_screen));

        View cancel = dialogContainer.findViewById(R.id.cancelBtn);
        cancel.setOnClickListener(v -> dialog.dismiss());

        // The layout's start button is relabelled here to serve as the go-to-clients action.
        TextView goToPlans = dialogContainer.findViewById(R.id.startBtn);
        goToPlans.setText(activity.getString(R.string.go_to_my_clients));
        goToPlans.setOnClickListener(v -> {
            // Dismisses before notifying, so the dialog closes whether or not a callback is set.
            dialog.dismiss();
            if (onClickListener != null) {
                // The argument is null, so the call itself is the only signal.
                onClickListener.onResult(null);
            }
        });

        return dialog;
    }

    public void setOnClickListener(@Nullable ResultCallback<Boolean> onClickListener) {
        this.onClickListener = onClickListener;
    }
}
