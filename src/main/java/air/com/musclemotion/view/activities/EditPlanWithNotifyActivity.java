/*
 * Plan-editing screen that ends with a notify-client prompt. For both presenter slots it creates
 * an EditPlanWithNotifyPresenter, and on creation it passes the "just created" intent flag to
 * savePlanUpdatedAt. Both the toolbar action button and a fragment's back request call
 * onNextButtonClicked. The presenter can then show the dialog through launchNotifyClientDialog and
 * close the screen through closeEditPlanScreen. The dialog and its shown flag live in static
 * fields of WorkoutDialogBuilder; the flag is saved on rotation and the dialog is shown again on
 * restore.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IEditPlanWithNotifyPA;
import air.com.musclemotion.interfaces.presenter.IPlanActivityPA;
import air.com.musclemotion.interfaces.view.IEditPlanWithNotifyVA;
import air.com.musclemotion.presenter.EditPlanWithNotifyPresenter;
import air.com.musclemotion.utils.WorkoutDialogBuilder;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EditPlanWithNotifyActivity extends EditPlanActivity implements IEditPlanWithNotifyVA {
    /**
     * Saved-state key holding whether the notify-client dialog was showing.
     */
    private final String NOTIFY_CLIENT_IN_EDIT_PLAN_WITH_NOTIFY = "notify_client_in_edit_plan_with_notify";

    // Read data from intent
    private static final String KEY_JUST_CREATED_PLAN = "key_just_created_plan";

    public static Intent createIntent(Context context, String planId, boolean justCreatedNewPlan) {
        Intent intent = AppUtils2.createExtraIntent(context, EditPlanWithNotifyActivity.class, "key_plan_id", planId);
        intent.putExtra(KEY_JUST_CREATED_PLAN, justCreatedNewPlan);
        return intent;
    }

    public static Intent createIntent(Context context, String planId, boolean justCreatedNewPlan, boolean copyPlan) {
        Intent intent = AppUtils2.createExtraIntent(context, EditPlanWithNotifyActivity.class, "key_plan_id", planId);
        intent.putExtra(KEY_JUST_CREATED_PLAN, justCreatedNewPlan);
        intent.putExtra("copy plan", copyPlan);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is checked for null before it is cast to IEditPlanWithNotifyPA.VA and
        // used.
        if (getPresenter() != null) {
            boolean justCreatedPlan = getIntent().getBooleanExtra(KEY_JUST_CREATED_PLAN, false);
            ((IEditPlanWithNotifyPA.VA) getPresenter()).savePlanUpdatedAt(justCreatedPlan);
        }
    }

    @Override
    public final IEditPlanWithNotifyPA.VA createPresenter() {
        // Each call builds a new presenter bound to this activity; createPlanPresenter below does
        // the same.
        return new EditPlanWithNotifyPresenter(this);
    }

    @Override
    public final IPlanActivityPA.VA createPlanPresenter() {
        return new EditPlanWithNotifyPresenter(this);
    }

    @Override
    public void closeEditPlanScreen() {
        finish();
    }

    @Override
    public void actionEvent(String action) {
        switch (action) {
            // The toolbar action button asks the presenter to proceed; any other action is passed
            // to EditPlanActivity.
            case "toolbar_action_button_click":
                if (getPresenter() != null)
                    ((IEditPlanWithNotifyPA.VA) getPresenter()).onNextButtonClicked();
                break;
            default:
                super.actionEvent(action);
                break;
        }
    }

    @Override
    public void onFragmentBackPressed() {
        // A back request from a fragment does not pop navigation here; it goes to the presenter,
        // the same way as the toolbar button.
        if (getPresenter() != null)
            ((IEditPlanWithNotifyPA.VA) getPresenter()).onNextButtonClicked();
    }


    // ----------------------------------------------------
    // Logic to handle Notify Client Dialog on screen rotation
    // ----------------------------------------------------

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the static shown flag, which launchNotifyClientDialog sets to true after showing
        // the dialog.
        outState.putBoolean(NOTIFY_CLIENT_IN_EDIT_PLAN_WITH_NOTIFY, WorkoutDialogBuilder.isShowNotifyClientDialogEditPlan);

    }

    @Override
    public final void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        boolean showWarning = savedInstanceState.getBoolean(NOTIFY_CLIENT_IN_EDIT_PLAN_WITH_NOTIFY, false);
        if (showWarning) {
            // Close last dialog
            Dialog dialog = WorkoutDialogBuilder.dialog;
            // The dialog kept in WorkoutDialogBuilder still belongs to the previous activity
            // instance, so it is dismissed before a new one is shown for this instance.
            if (dialog != null)
                dialog.dismiss();

            (WorkoutDialogBuilder.dialog = WorkoutDialogBuilder.showNotifyClientDialog(this, answer -> {
                // The presenter is re-bound to this recreated activity before the answer is
                // forwarded, so its later view calls reach the current instance.
                if (getPresenter() != null) getPresenter().setView(this);
                if (getPresenter() != null)
                    ((IEditPlanWithNotifyPA.VA) getPresenter()).notifyDialogResult(answer);
            })).show();
        }
    }

    @Override
    public void launchNotifyClientDialog() {
        (WorkoutDialogBuilder.dialog = WorkoutDialogBuilder.showNotifyClientDialog(this, answer -> {
            if (getPresenter() != null)
                ((IEditPlanWithNotifyPA.VA) getPresenter()).notifyDialogResult(answer);
        })).show();
        // The flag is set so that a rotation while the dialog is open saves true and the dialog is
        // shown again after restore.
        WorkoutDialogBuilder.isShowNotifyClientDialogEditPlan = true;
    }

    // ----------------------------------------------------
    // END
    // ----------------------------------------------------

    @Override
    public String getTagName() {
        return "EditPlanWithNotifyActivity";
    }
}
