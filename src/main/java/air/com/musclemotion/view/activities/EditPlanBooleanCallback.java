/*
 * Delivers a Boolean result to EditPlanWithNotifyActivity: kind 0 goes to
 * notifyDialogResultOnLaunch, and every other kind goes to notifyDialogResultOnRestore. The value
 * is cast to Boolean, so it may be null but must not be of another type.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.interfaces.ResultCallback;

public final class EditPlanBooleanCallback implements ResultCallback {
    public final int kind;
    public final EditPlanWithNotifyActivity activity;

    public EditPlanBooleanCallback(EditPlanWithNotifyActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.kind) {
            case 0:
                EditPlanWithNotifyActivity.notifyDialogResultOnLaunch(this.activity, (Boolean) obj);
                return;
            default:
                EditPlanWithNotifyActivity.notifyDialogResultOnRestore(this.activity, (Boolean) obj);
                return;
        }
    }
}
