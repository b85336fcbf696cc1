/*
 * Asks whether to invite a client again, keyed by that client's email address, and is shown in a
 * child fragment manager under the tag InviteAgainDialog. The MyClientsFragment overloads of get
 * and show only pass that fragment's child manager to the FragmentManager versions, which do the
 * tag lookup and the create, init and add steps. The email survives recreation through
 * onSaveInstanceState and restoreData, and a host can read it back with getEmail. The result
 * callback is not saved and has to be set again with setOnClickListener.
 */
package air.com.musclemotion.view.dialogs;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.utils.WorkoutDialogBuilder;
import air.com.musclemotion.view.fragments.workout.MyClientsFragment;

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

public class InviteAgainDialog extends BaseDialogFragment {

    private static final String EMAIL_KEY = "email_key";

    /**
     * Set by init before showing, or read back from the saved Bundle by restoreData; null if
     * neither has run.
     */
    private String email;
    private ResultCallback<Boolean> onClickListener;

    public static InviteAgainDialog get(MyClientsFragment fragment) {
        return get(fragment.getChildFragmentManager());
    }

    public static void show(MyClientsFragment fragment, String email, ResultCallback<Boolean> onClickListener) {
        show(fragment.getChildFragmentManager(), email, onClickListener);
    }

    public String getEmail() {
        return email;
    }

    public static InviteAgainDialog get(FragmentManager fragmentManager) {
        Fragment instance = fragmentManager.findFragmentByTag("InviteAgainDialog");
        if (instance instanceof InviteAgainDialog) {
            return (InviteAgainDialog) instance;
        }
        return null;
    }

    /**
     * init runs before show so both fields are already set when the framework later calls
     * onCreateDialog.
     */
    public static void show(FragmentManager fragmentManager, String email, ResultCallback<Boolean> onClickListener) {
        InviteAgainDialog instance = new InviteAgainDialog();
        instance.init(email, onClickListener);
        instance.show(fragmentManager, "InviteAgainDialog");
    }

    private void init(String email, ResultCallback<Boolean> onClickListener) {
        this.email = email;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Runs first so the email is restored before anything else here uses it; on first creation
        // the Bundle is null and the value from init stays.
        restoreData(savedInstanceState);
        FragmentActivity activity = requireActivity();
        AlertDialog.Builder builder = WorkoutDialogBuilder.createWorkoutDialogBuilder(activity);

        View view = activity.getLayoutInflater().inflate(R.layout.create_new_plan_dialog, null);
        builder.setView(view);

        final AlertDialog dialog = builder.create();

        TextView title = view.findViewById(R.id.titleView);
        title.setText(activity.getString(R.string.invite_client));

        TextView message = view.findViewById(R.id.messageView);
        message.setText(activity.getString(R.string.invite_client_dialog_message));

        // Only a click listener is set on this button, so it keeps whatever text the layout gives
        // it.
        View cancelButton = view.findViewById(R.id.cancelBtn);
        cancelButton.setOnClickListener(v -> {
            handleDismiss(dialog, v);
        });


        TextView emailButton = view.findViewById(R.id.startBtn);
        emailButton.setText(activity.getString(R.string.email_client));
        emailButton.setOnClickListener(v -> {
            handleConfirmClick(dialog, v);
        });
        return dialog;
    }

    private static void handleDismiss(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Dismisses first, whether or not a listener is set. The callback then receives null rather
     * than a Boolean, so it signals only that the email button was pressed.
     */
    private void handleConfirmClick(AlertDialog dialog, View v) {
        dialog.dismiss();
        if (onClickListener != null) {
            onClickListener.onResult(null);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under EMAIL_KEY, the same key restoreData reads; a null email is saved and comes
        // back as null.
        outState.putString(EMAIL_KEY, email);
    }

    private void restoreData(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            email = savedInstanceState.getString(EMAIL_KEY);
        }
    }

    public void setOnClickListener(@Nullable ResultCallback<Boolean> onClickListener) {
        this.onClickListener = onClickListener;
    }
}
