/*
 * Dispatches clicks on the pricing plans screen to PricingPlansActivity handlers that turn the
 * plans switch off or on or react to the question icon.
 */
package air.com.musclemotion.view.activities;

import android.view.View;

public final class PricingPlansClickListener implements View.OnClickListener {

    public final int kind;
    public final PricingPlansActivity activity;

    public PricingPlansClickListener(PricingPlansActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Kind 0 disables and kind 1 enables, and any other value goes to the question-icon
        // handler.
        switch (kind) {
            case 0:
                PricingPlansActivity.disablePlansSwitch(activity, v);
                return;
            case 1:
                PricingPlansActivity.enablePlansSwitch(activity, v);
                return;
            default:
                PricingPlansActivity.onQuestionIconClick(activity, v);
                return;
        }
    }
}
