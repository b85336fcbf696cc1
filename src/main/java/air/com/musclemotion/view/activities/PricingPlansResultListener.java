/*
 * Passes a Boolean confirmation result to one of two PricingPlansActivity handlers, chosen by
 * kind.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.interfaces.ResultCallback;

public final class PricingPlansResultListener implements ResultCallback {

    public final int kind;
    public final PricingPlansActivity activity;

    public PricingPlansResultListener(PricingPlansActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        // Kind 0 reaches the upgraded-confirmed handler and any other kind the upgrade-confirmed
        // handler, and a non-Boolean result throws ClassCastException.
        switch (kind) {
            case 0:
                PricingPlansActivity.onSubscriptionUpgradedConfirmed(activity, ((Boolean) result));
                return;
            default:
                PricingPlansActivity.onUpgradeSubscriptionConfirmed(activity, ((Boolean) result));
        }
    }
}
