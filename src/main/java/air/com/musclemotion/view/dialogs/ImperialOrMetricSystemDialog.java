/*
 * Shows a notice about choosing imperial or metric units, hosted in an EditSetsFragment's child
 * fragment manager under a fixed tag. show builds a new instance, stores the accept listener and
 * adds it. get looks up the same tag so a host can reach a dialog that is already shown, for
 * example to attach a listener again. onCreateDialog fills a shared two-button layout: one button
 * opens ProfileActivity, and the other closes the dialog and reports to the listener.
 */
package air.com.musclemotion.view.dialogs;

import air.com.musclemotion.R;
import air.com.musclemotion.utils.WorkoutDialogBuilder;
import air.com.musclemotion.view.activities.ProfileActivity;
import air.com.musclemotion.view.fragments.workout.EditSetsFragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class ImperialOrMetricSystemDialog extends BaseDialogFragment {

    /**
     * Kept only in memory, not in the saved Bundle, so an instance the framework recreates starts
     * with null here until setOnClickListener is called again.
     */
    private DialogInterface.OnClickListener acceptListener;

    public static ImperialOrMetricSystemDialog get(EditSetsFragment fragment) {
        // The tag must match the one passed in show, or this lookup returns null.
        Fragment instance = fragment.getChildFragmentManager().findFragmentByTag("ImperialOrMetricSystemDialog");
        if (instance instanceof ImperialOrMetricSystemDialog){
            return (ImperialOrMetricSystemDialog) instance;
        }
        return null;
    }

    public static void show(EditSetsFragment fragment, DialogInterface.OnClickListener onClickListener) {
        ImperialOrMetricSystemDialog instance = new ImperialOrMetricSystemDialog();
        instance.setOnClickListener(onClickListener);
        instance.show(fragment.getChildFragmentManager(), "ImperialOrMetricSystemDialog");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final FragmentActivity activity = requireActivity();
        AlertDialog.Builder builder = WorkoutDialogBuilder.createWorkoutDialogBuilder(activity);

        // Several dialogs share this layout; its cancelBtn and startBtn views are relabelled below
        // for this use.
        View view = activity.getLayoutInflater().inflate(R.layout.create_new_plan_dialog, null);
        builder.setView(view);

        final AlertDialog dialog = builder.create();

        TextView title = view.findViewById(R.id.titleView);
        title.setText(activity.getString(R.string.imperial_or_metric_system));

        TextView message = view.findViewById(R.id.messageView);
        message.setText(activity.getString(R.string.profile_settings_imperial_or_metric_system));

        TextView goToProfileButton = view.findViewById(R.id.cancelBtn);
        goToProfileButton.setText(R.string.go_to_profile);
        // Opening the profile does not dismiss the dialog, so it is still showing when the user
        // comes back.
        goToProfileButton.setOnClickListener(v -> {
            handleProfileClick(activity, v);
        });

        TextView thanksButton = view.findViewById(R.id.startBtn);
        thanksButton.setText(activity.getString(R.string.got_it_thanks));
        thanksButton.setOnClickListener(v -> {
            handleAcceptClick(dialog, v);
        });

        return dialog;
    }

    private static void handleProfileClick(FragmentActivity activity, View v) {
        activity.startActivity(new Intent(activity, ProfileActivity.class));
    }

    /**
     * Dismissal and the callback both depend on a listener being set; with none, the click leaves
     * the dialog open. The listener receives the dialog and a which value of 0, after the dismiss.
     */
    private void handleAcceptClick(AlertDialog dialog, View v) {
        if (acceptListener != null) {
            dialog.dismiss();
            acceptListener.onClick(dialog, 0);
        }
    }

    public void setOnClickListener(@Nullable DialogInterface.OnClickListener onClickListener){
        acceptListener = onClickListener;
    }
}
