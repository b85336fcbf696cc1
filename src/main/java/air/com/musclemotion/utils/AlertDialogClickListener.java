/*
 * Lets one View.OnClickListener class stand in for many dialog-button handlers. Each instance
 * holds an AlertDialog and an int selector, and onClick forwards the dialog and the clicked view
 * to the static method that the selector picks. Selectors 0 to 12 reach AppModernDialogBuilder
 * handlers, and 13 and above reach WorkoutDialogBuilder handlers. Both fields are final, so the
 * target handler and the dialog are fixed for the listener's lifetime.
 */
package air.com.musclemotion.utils;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class AlertDialogClickListener implements View.OnClickListener {

    /**
     * Dialog that the chosen handler acts on; it is passed through unchanged and is not checked
     * for null here.
     */
    public final AlertDialog dialog;
    /**
     * Chooses the handler in onClick. The numbers are a contract with the code that creates this
     * listener, so renumbering a case rewires every caller that used that value.
     */
    public final int selector;

    /**
     * Stores both values without validation; an out-of-range selector is not rejected but runs the
     * default branch when clicked.
     */
    public AlertDialogClickListener(AlertDialog dialog, int selector) {
        this.selector = selector;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Plain switch on the stored selector; each case ends in break, so exactly one handler
        // runs per click.
        switch (selector) {
            case 0:
                AppModernDialogBuilder.onDismissClick(dialog, view);
                break;
            case 1:
                AppModernDialogBuilder.onCancelClick(dialog, view);
                break;
            case 2:
                AppModernDialogBuilder.onCloseClick(dialog, view);
                break;
            case 3:
                AppModernDialogBuilder.onOkClick(dialog, view);
                break;
            case 4:
                AppModernDialogBuilder.onGotItClick(dialog, view);
                break;
            case 5:
                AppModernDialogBuilder.onLaterClick(dialog, view);
                break;
            case 6:
                AppModernDialogBuilder.onNotNowClick(dialog, view);
                break;
            case 7:
                AppModernDialogBuilder.onSkipClick(dialog, view);
                break;
            case 8:
                AppModernDialogBuilder.onDoneClick(dialog, view);
                break;
            case 9:
                AppModernDialogBuilder.onBackClick(dialog, view);
                break;
            case 10:
                AppModernDialogBuilder.onNoClick(dialog, view);
                break;
            case 11:
                AppModernDialogBuilder.onContinueClick(dialog, view);
                break;
            case 12:
                AppModernDialogBuilder.onNegativeClick(dialog, view);
                break;
            // From here the targets move to WorkoutDialogBuilder; for example, selector 17 calls
            // onOverLimitHundredDismiss.
            case 13:
                WorkoutDialogBuilder.onDowngradeDismiss(dialog, view);
                break;
            case 14:
                WorkoutDialogBuilder.onMultipleSelectionCancel(dialog, view);
                break;
            case 15:
                WorkoutDialogBuilder.onCopyAlreadyScheduledCancel(dialog, view);
                break;
            case 16:
                WorkoutDialogBuilder.onCreateNewPlanCancel(dialog, view);
                break;
            case 17:
                WorkoutDialogBuilder.onOverLimitHundredDismiss(dialog, view);
                break;
            case 18:
                WorkoutDialogBuilder.onAlreadyScheduledCancel(dialog, view);
                break;
            case 19:
                WorkoutDialogBuilder.onAddPlansCancel(dialog, view);
                break;
            case 20:
                WorkoutDialogBuilder.onOverLimitTwoClientsDismiss(dialog, view);
                break;
            case 21:
                WorkoutDialogBuilder.onGoToPriceCancel(dialog, view);
                break;
            case 22:
                WorkoutDialogBuilder.onPickerForHeightCancel(dialog, view);
                break;
            case 23:
                WorkoutDialogBuilder.onEditClientPlanCancel(dialog, view);
                break;
            case 24:
                WorkoutDialogBuilder.onAllClientsAssignedDismiss(dialog, view);
                break;
            case 25:
                WorkoutDialogBuilder.onPickerCancel(dialog, view);
                break;
            case 26:
                WorkoutDialogBuilder.onChargeOnSwitchCancel(dialog, view);
                break;
            case 27:
                WorkoutDialogBuilder.onWorkoutWithoutSetsCancel(dialog, view);
                break;
            case 28:
                WorkoutDialogBuilder.onAutoLoadsCancel(dialog, view);
                break;
            // Catches 29 and every other value not matched above, including negatives, so selector
            // 29 and selector 1000 both run onEmptyWorkoutCancel.
            default:
                WorkoutDialogBuilder.onEmptyWorkoutCancel(dialog, view);
                break;
        }
    }
}
