/*
 * Dispatches a dialog button click to a result handler that receives the dialog, a ResultCallback
 * and the clicked view. The int selector fixed at construction picks the handler: 0 to 4 go to
 * AppModernDialogBuilder and 5 and above go to WorkoutDialogBuilder. The callback is stored here
 * only to be handed on, and the handler decides what it is told.
 */
package air.com.musclemotion.utils;

import air.com.musclemotion.interfaces.ResultCallback;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class AlertResultClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    /**
     * Handed unchanged to whichever handler runs; this class never invokes it itself.
     */
    public final ResultCallback callback;
    /**
     * Handler index for onClick; changing the meaning of a number affects every place that builds
     * this listener with it.
     */
    public final int selector;

    public AlertResultClickListener(AlertDialog dialog, ResultCallback callback, int selector) {
        this.selector = selector;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // Only one branch runs per click because every case breaks.
        switch (selector) {
            case 0:
                AppModernDialogBuilder.onConfirmResultClick(dialog, callback, view);
                break;
            case 1:
                AppModernDialogBuilder.onCancelResultClick(dialog, callback, view);
                break;
            case 2:
                AppModernDialogBuilder.onAcceptResultClick(dialog, callback, view);
                break;
            case 3:
                AppModernDialogBuilder.onDeclineResultClick(dialog, callback, view);
                break;
            case 4:
                AppModernDialogBuilder.onCloseResultClick(dialog, callback, view);
                break;
            // Selectors 5 and above call WorkoutDialogBuilder instead; for example, 9 runs
            // onSubscriptionUpgradedConfirm.
            case 5:
                WorkoutDialogBuilder.onNotifyClientDeclined(dialog, callback, view);
                break;
            case 6:
                WorkoutDialogBuilder.onNotifyClientAccepted(dialog, callback, view);
                break;
            case 7:
                WorkoutDialogBuilder.onCopyAlreadyScheduledConfirm(dialog, callback, view);
                break;
            case 8:
                WorkoutDialogBuilder.onCreateNewPlanConfirm(dialog, callback, view);
                break;
            case 9:
                WorkoutDialogBuilder.onSubscriptionUpgradedConfirm(dialog, callback, view);
                break;
            case 10:
                WorkoutDialogBuilder.onAlreadyScheduledConfirm(dialog, callback, view);
                break;
            case 11:
                WorkoutDialogBuilder.onAddPlansConfirm(dialog, callback, view);
                break;
            case 12:
                WorkoutDialogBuilder.onChargeOnSwitchConfirm(dialog, callback, view);
                break;
            case 13:
                WorkoutDialogBuilder.onWorkoutWithoutSetsConfirm(dialog, callback, view);
                break;
            case 14:
                WorkoutDialogBuilder.onAutoLoadsConfirm(dialog, callback, view);
                break;
            case 15:
                WorkoutDialogBuilder.onAutoLoadsApplyAll(dialog, callback, view);
                break;
            case 16:
                WorkoutDialogBuilder.onEmptyWorkoutConfirm(dialog, callback, view);
                break;
            case 17:
                WorkoutDialogBuilder.onDeleteConfirm(dialog, callback, view);
                break;
            case 18:
                WorkoutDialogBuilder.onRemoveTraineeConfirm(dialog, callback, view);
                break;
            // Reached by 19 and any value not listed, such as 42 or -1, so all of them run
            // onLoadsConfirm.
            default:
                WorkoutDialogBuilder.onLoadsConfirm(dialog, callback, view);
                break;
        }
    }
}
