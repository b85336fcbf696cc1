/*
 * Forwards a dialog button click to one of many static dismiss or cancel handlers, passing the
 * AlertDialog and the clicked view. The int selector fixed at construction picks the handler.
 * Selectors 0 to 6 go to WorkoutDialogBuilder, and 7 and above go to the onDismissClick method of
 * a specific dialog class. One final class thus replaces a listener class per dialog.
 */
package air.com.musclemotion.utils;

import air.com.musclemotion.view.dialogs.BaseAssignDialog;
import air.com.musclemotion.view.dialogs.BaseDeleteDialog;
import air.com.musclemotion.view.dialogs.BaseEditNameAndDescriptionDialog;
import air.com.musclemotion.view.dialogs.BasePlansAlertDialog;
import air.com.musclemotion.view.dialogs.BaseTextExerciseDialog;
import air.com.musclemotion.view.dialogs.CopyAlreadyScheduledWorkoutDialog;
import air.com.musclemotion.view.dialogs.CreateFolderDialog;
import air.com.musclemotion.view.dialogs.DeleteClientDialog;
import air.com.musclemotion.view.dialogs.DeleteDownloadDialog;
import air.com.musclemotion.view.dialogs.EditClientPlanDialog;
import air.com.musclemotion.view.dialogs.EditPlanDialog;
import air.com.musclemotion.view.dialogs.EmptyClientsDialog;
import air.com.musclemotion.view.dialogs.FavoritesFoldersDialog;
import air.com.musclemotion.view.dialogs.InviteAgainDialog;
import air.com.musclemotion.view.dialogs.PlanWithoutWorkoutsDialog;
import air.com.musclemotion.view.dialogs.RemovePlanDialog;
import air.com.musclemotion.view.dialogs.SuccessClientCreationDialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogButtonClickListener implements View.OnClickListener {

    /**
     * Passed unchanged to the selected handler; it may be null only if that handler allows it.
     */
    public final AlertDialog dialog;
    /**
     * Index into the switch below. The numbering is shared with every constructor call site, so
     * inserting or reordering a case shifts the meaning of existing values.
     */
    public final int selector;

    /**
     * Stores the selector without a range check; a bad value falls to the default branch.
     */
    public DialogButtonClickListener(AlertDialog dialog, int selector) {
        this.selector = selector;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // One handler per click, since each case breaks.
        switch (selector) {
            case 0:
                WorkoutDialogBuilder.onDismissClicked(dialog, view);
                break;
            case 1:
                WorkoutDialogBuilder.onDeleteCancel(dialog, view);
                break;
            case 2:
                WorkoutDialogBuilder.onOverLimitTwentyFiveDismiss(dialog, view);
                break;
            case 3:
                WorkoutDialogBuilder.onRemoveTraineeCancel(dialog, view);
                break;
            case 4:
                WorkoutDialogBuilder.onCopyMMPlanDismiss(dialog, view);
                break;
            case 5:
                WorkoutDialogBuilder.onContactUsDismiss(dialog, view);
                break;
            case 6:
                WorkoutDialogBuilder.onLoadsCancel(dialog, view);
                break;
            // Selectors 7 to 23 each target a different dialog class; for example, 14 runs
            // DeleteClientDialog.onDismissClick.
            case 7:
                BaseAssignDialog.onDismissClick(dialog, view);
                break;
            case 8:
                BaseDeleteDialog.onDismissClick(dialog, view);
                break;
            case 9:
                BaseEditNameAndDescriptionDialog.onDismissClick(dialog, view);
                break;
            case 10:
                BasePlansAlertDialog.onDismissClick(dialog, view);
                break;
            case 11:
                BaseTextExerciseDialog.onDismissClick(dialog, view);
                break;
            case 12:
                CopyAlreadyScheduledWorkoutDialog.onDismissClick(dialog, view);
                break;
            case 13:
                CreateFolderDialog.onDismissClick(dialog, view);
                break;
            case 14:
                DeleteClientDialog.onDismissClick(dialog, view);
                break;
            case 15:
                DeleteDownloadDialog.onDismissClick(dialog, view);
                break;
            case 16:
                EditClientPlanDialog.onDismissClick(dialog, view);
                break;
            case 17:
                EditPlanDialog.onDismissClick(dialog, view);
                break;
            case 18:
                EmptyClientsDialog.onDismissClick(dialog, view);
                break;
            case 19:
                FavoritesFoldersDialog.onDismissClick(dialog, view);
                break;
            case 20:
                InviteAgainDialog.onDismissClick(dialog, view);
                break;
            case 21:
                PlanWithoutWorkoutsDialog.onDismissClick(dialog, view);
                break;
            case 22:
                RemovePlanDialog.onDismissClick(dialog, view);
                break;
            // Catches 23 and any other unlisted value, so selector 23 and selector 99 both run
            // SuccessClientCreationDialog.onDismissClick.
            default:
                SuccessClientCreationDialog.onDismissClick(dialog, view);
                break;
        }
    }
}
