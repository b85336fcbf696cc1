/*
 * Result callback for the notify dialog on the edit plan screen. It hands the dialog's Boolean
 * answer to the presenter's notifyDialogResult.
 */
package app.ui.actions;

import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.presenter.IEditPlanWithNotifyPA;
import air.com.musclemotion.view.activities.EditPlanWithNotifyActivity;

/**
 * Passes the notify dialog result to the presenter
 */
public final class NotifyDialogResultCallback implements ResultCallback<Boolean> {

    public final EditPlanWithNotifyActivity activity;

    public NotifyDialogResultCallback(EditPlanWithNotifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Boolean confirmed) {
        // The Boolean is passed through unchanged, so the presenter gets exactly what the dialog
        // delivered. Nothing is sent when there is no presenter.
        if (activity.getPresenter() != null) {
            ((IEditPlanWithNotifyPA.VA) activity.getPresenter()).notifyDialogResult(confirmed);
        }
    }
}
