/*
 * Shows a guest prompt offering sign-up, with a fixed title and with a message and button label
 * given as string resources. Both resources are saved and restored through the bundle. The confirm
 * button is routed through ClickRouter to handleSignUpClick, which records the guest entry point,
 * opens SignUpActivity on a cleared task and finishes the current activity. Cancel only dismisses.
 */
package air.com.musclemotion.view.dialogs;

import air.com.musclemotion.R;
import air.com.musclemotion.utils.AppAnalyticsEvents;
import air.com.musclemotion.utils.WorkoutDialogBuilder;
import air.com.musclemotion.view.activities.SignUpActivity;
import air.com.musclemotion.view.activities.ClickRouter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

public abstract class BasePlansAlertDialog extends BaseDialogFragment {

    public static final String MESSAGE_KEY = "message_key";
    public static final String OK_BUTTON_KEY = "okButton_key";
    @StringRes private int message;
    @StringRes private int okButton;

    /**
     * Both values are resource ids passed to getString, so they need to be set before the first
     * build.
     */
    public void init(@StringRes int message, @StringRes int okButton){
        this.message = message;
        this.okButton = okButton;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        FragmentActivity activity = requireActivity();
        if (savedInstanceState != null){
            message = savedInstanceState.getInt(MESSAGE_KEY);
            okButton = savedInstanceState.getInt(OK_BUTTON_KEY);
        }
        AlertDialog.Builder builder = WorkoutDialogBuilder.createWorkoutDialogBuilder(activity);

        @SuppressLint("InflateParams")
        View view = activity
                .getLayoutInflater()
                .inflate(R.layout.create_new_plan_dialog, null);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();

        ((TextView) view.findViewById(R.id.titleView)).setText(activity.getString(R.string.guest_dialog_title));
        ((TextView) view.findViewById(R.id.messageView)).setText(activity.getString(message));

        view.findViewById(R.id.cancelBtn).setOnClickListener(v -> alertDialog.dismiss());
        TextView okBtn = view.findViewById(R.id.startBtn);
        okBtn.setText(activity.getString(okButton));
        // The routing object receives the AlertDialog and the activity rather than this fragment,
        // because the sign-up handler is static and uses no fragment state.
        okBtn.setOnClickListener(new ClickRouter(14, alertDialog, activity));

        return alertDialog;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(MESSAGE_KEY, message);
        outState.putInt(OK_BUTTON_KEY, okButton);
    }


    private static void onSignUpClicked(AlertDialog alertDialog, FragmentActivity activity, View v){
        alertDialog.dismiss();
        // The analytics entry point is recorded as "guest" before leaving the screen.
        AppAnalyticsEvents.BIEvents.saveEntryPointAuth("guest");
        Intent intent = new Intent(activity, SignUpActivity.class);
        // NEW_TASK combined with CLEAR_TASK makes SignUpActivity the root of a fresh task and
        // removes the activities already in it; finish then closes the calling activity as well.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    private static void onCancelClicked(AlertDialog alertDialog, View v) {
        alertDialog.dismiss();
    }

    // Entry point used by the sign-up button's click listener.
    public static void handleSignUpClick(AlertDialog alertDialog, FragmentActivity activity, View v) {
        onSignUpClicked(alertDialog, activity, v);
    }

    // Entry point used by the cancel button's click listener.
    public static void handleCancelClick(AlertDialog alertDialog, View v) {
        onCancelClicked(alertDialog, v);
    }
}
