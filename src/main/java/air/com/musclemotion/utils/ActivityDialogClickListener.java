/*
 * Routes a button click to one of two static upgrade handlers in WorkoutDialogBuilder and passes
 * along the dialog and activity captured at construction. The int selector chooses the handler, so
 * one listener class serves both upgrade buttons.
 */
package air.com.musclemotion.utils;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class ActivityDialogClickListener implements View.OnClickListener {
    public final Activity activity;
    public final AlertDialog dialog;
    public final int selector;

    public ActivityDialogClickListener(final AlertDialog dialog, final Activity activity, final int selector) {
        this.selector = selector;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (selector) {
            case 0:
                WorkoutDialogBuilder.onOverLimitTwoClientsUpgrade(dialog, activity, v);
                break;
            // Any selector other than 0, such as 1 or -3, reaches the twenty-five upgrade handler.
            default:
                WorkoutDialogBuilder.onOverLimitTwentyFiveUpgrade(dialog, activity, v);
                break;
        }
    }
}
