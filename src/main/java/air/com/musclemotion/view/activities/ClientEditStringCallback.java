/*
 * Forwards a String result to one of two ClientEditActivity handlers: kind 0 goes to
 * onPlanForEditSelected, and every other kind goes to onRestorePlanForEdit. The result is cast to
 * String, so a null value passes through but a value of another type throws ClassCastException.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.interfaces.ResultCallback;

public final class ClientEditStringCallback implements ResultCallback {
    public final int kind;
    public final ClientEditActivity activity;

    public ClientEditStringCallback(ClientEditActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onResult(Object result) {
        switch (this.kind) {
            case 0:
                ClientEditActivity.onPlanForEditSelected(this.activity, (String) result);
                return;
            default:
                ClientEditActivity.onRestorePlanForEdit(this.activity, (String) result);
                return;
        }
    }
}
