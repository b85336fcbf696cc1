/*
 * Tells the user that a client was created, naming that client, with a single button that closes
 * the dialog. It is hosted in a ClientDataFragment's child fragment manager under the tag
 * SuccessClientCreationDialog. The name is set by init from show and carried across recreation by
 * onSaveInstanceState and restoreData. The result is reported from onDismiss rather than from the
 * button, so the callback gets true however the dialog closes, except while the activity is only
 * changing configuration. The callback itself is not saved and must be attached again through get
 * and setOnClickListener.
 */
package air.com.musclemotion.view.dialogs;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.presenter.IClientDataPA;
import air.com.musclemotion.interfaces.workout.IEventActivityListener;
import air.com.musclemotion.utils.WorkoutDialogBuilder;
import air.com.musclemotion.view.fragments.workout.ClientDataFragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class SuccessClientCreationDialog extends BaseDialogFragment {

    private static final String CLIENT_NAME_KEY = "clientName_key";

    /**
     * Formatted into the message string as its argument, and restored from the Bundle when the
     * dialog is recreated.
     */
    private String clientName;
    private ResultCallback<Boolean> onClickListener;

    public static SuccessClientCreationDialog get(ClientDataFragment<? extends IClientDataPA.VA, ? extends IEventActivityListener> fragment) {
        Fragment instance = fragment.getChildFragmentManager().findFragmentByTag("SuccessClientCreationDialog");
        if (instance instanceof SuccessClientCreationDialog) {
            return (SuccessClientCreationDialog) instance;
        }
        return null;
    }

    public static void show(ClientDataFragment<? extends IClientDataPA.VA, ? extends IEventActivityListener> fragment, String clientName, ResultCallback<Boolean> onClickListener) {
        SuccessClientCreationDialog instance = new SuccessClientCreationDialog();
        instance.init(clientName, onClickListener);
        instance.show(fragment.getChildFragmentManager(), "SuccessClientCreationDialog");
    }

    private void init(String clientName, ResultCallback<Boolean> onClickListener) {
        this.clientName = clientName;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Must come before the getString call below, so that a recreated dialog shows the saved
        // name instead of null.
        restoreData(savedInstanceState);
        FragmentActivity activity = requireActivity();
        AlertDialog.Builder builder = WorkoutDialogBuilder.createWorkoutDialogBuilder(activity);

        View view = activity.getLayoutInflater().inflate(R.layout.success_creation_client_dialog, null);
        builder.setView(view);

        final AlertDialog dialog = builder.create();
        TextView message = view.findViewById(R.id.messageView);
        // clientName fills the format argument of success_client_creation_message; a null name
        // would be formatted as the text null.
        message.setText(activity.getString(R.string.success_client_creation_message, clientName));

        TextView continueEditingButton = view.findViewById(R.id.startBtn);
        // The button only dismisses the dialog. The result is sent from onDismiss, so pressing it
        // gives the same outcome as any other way of closing.
        continueEditingButton.setText(R.string.greate_continue_editing);
        continueEditingButton.setOnClickListener(v -> {
            handleDismiss(dialog, v);
        });
        return dialog;
    }

    // The result is tied to the dialog closing, not to the button handler. The fragment owns the
    // dialog's dismiss listener, so the closing is heard here.
    @Override
    public void onDismiss(@NonNull DialogInterface di) {
        super.onDismiss(di);
        FragmentActivity activity = getActivity();
        // During a configuration change such as rotation, the dialog is torn down and then
        // recreated, so reporting here would fire the callback for a dialog that comes back. When
        // getActivity returns null, the result is still reported.
        if (activity != null && activity.isChangingConfigurations()) {
            return;
        }
        handleDialogDismissed(di);
    }

    private static void handleDismiss(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Always reports true, and the DialogInterface argument is not used.
     */
    private void handleDialogDismissed(DialogInterface di) {
        if (onClickListener != null) {
            onClickListener.onResult(true);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under CLIENT_NAME_KEY, which restoreData reads back when the dialog is recreated.
        outState.putString(CLIENT_NAME_KEY, clientName);
    }

    private void restoreData(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            clientName = savedInstanceState.getString(CLIENT_NAME_KEY);
        }
    }

    public void setOnClickListener(@Nullable ResultCallback<Boolean> onClickListener) {
        this.onClickListener = onClickListener;
    }
}
