/*
 * Delivers a ResultCallback result to a static handler together with a value captured when the
 * router was built, so the handler receives both that value and the answer. The kind picks the
 * handler and also sets the types that host, value and result must have.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.view.custom.ApplicationPicker;

public final class ResultRouter implements ResultCallback {

    public final int kind;
    public final Object host;
    public final Object value;

    public ResultRouter(int kind, Object host, Object value) {
        this.kind = kind;
        this.host = host;
        this.value = value;
    }

    @Override
    public void onResult(Object result) {
        // Kind 0 expects a Trainee value and a Boolean result, 1 a PlanEntity and a String, and 2
        // a String and a Boolean, and any other types throw ClassCastException.
        switch (kind) {
            case 0:
                AllAssignedToPlanActivity.onRemoveTraineeConfirmed((AllAssignedToPlanActivity) host,
                        ((Trainee) value), ((Boolean) result));
                return;
            case 1:
                ClientEditActivity.onNewPlanNamePrepared((ClientEditActivity) host,
                        ((PlanEntity) value), ((String) result));
                return;
            case 2:
                PricingPlansActivity.onChargeOnSwitchConfirmed(((PricingPlansActivity) host),
                        ((String) value), ((Boolean) result));
                return;
            default:
                // In the default case host is a String array and value is a ResultCallback, so the
                // picked string is handed on together with that further callback.
                ApplicationPicker.onTimePicked(((String[]) host), ((ResultCallback) value), (String) result);
        }
    }
}
