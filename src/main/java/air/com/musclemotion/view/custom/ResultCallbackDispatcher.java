/*
 * One ResultCallback class serves three unrelated callers. The index decides both the target's
 * type and the result's type: a height string goes to ApplicationPicker with a ResultCallback
 * target, and Boolean answers go to MMPlansFragment or MyClientsFragment.
 */
package air.com.musclemotion.view.custom;

import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.view.fragments.workout.MMPlansFragment;
import air.com.musclemotion.view.fragments.workout.MyClientsFragment;

public final class ResultCallbackDispatcher implements ResultCallback {
    public final int index;
    public final Object target;

    public ResultCallbackDispatcher(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final void onResult(Object obj) {
        // Nothing checks types before these casts, so pairing an index with the wrong target or
        // result type throws ClassCastException here.
        switch (this.index) {
            case 0:
                ApplicationPicker.onHeightPicked((ResultCallback) this.target, (String) obj);
                return;
            case 1:
                MMPlansFragment.confirmRestoredEditPlan((MMPlansFragment) this.target, (Boolean) obj);
                return;
            default:
                MyClientsFragment.confirmDeleteClient((MyClientsFragment) this.target, (Boolean) obj);
                return;
        }
    }
}
