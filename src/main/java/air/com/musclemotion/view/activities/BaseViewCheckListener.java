/*
 * Relays switch toggles from a BaseViewActivity to a handler on one of two concrete subclasses,
 * passing the button and its new checked state.
 */
package air.com.musclemotion.view.activities;

import android.widget.CompoundButton;

public final class BaseViewCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final BaseViewActivity activity;
    public final int kind;

    public BaseViewCheckListener(BaseViewActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The kind must match the activity's real type: 0 needs a PricingPlansActivity and any
        // other value a ProfileActivity, or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                PricingPlansActivity.handlePlanSwitchChanged(((PricingPlansActivity) activity), button, isChecked);
                return;
            default:
                ProfileActivity.onMeasuringSwitchChanged(((ProfileActivity) activity), button, isChecked);
        }
    }
}
