/*
 * Turns a PlanCardView selection into a call on ProfessionalPricingPlanFragment, choosing the pro
 * or the business handler by the type number.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.view.custom.PlanCardView;

public final class PricingPlanSelectListener implements PlanCardView.OnPlanSelectListener {
    public final int type;
    public final ProfessionalPricingPlanFragment fragment;

    public PricingPlanSelectListener(ProfessionalPricingPlanFragment professionalPricingPlanFragment, int i) {
        this.type = i;
        this.fragment = professionalPricingPlanFragment;
    }

    @Override
    public final void planSelected() {
        int i = this.type;
        ProfessionalPricingPlanFragment professionalPricingPlanFragment = this.fragment;
        // Only type 0 means pro. Every other value is handled as business, so a card built with
        // type 1 and one built with type 5 both call onBusinessClick.
        switch (i) {
            case 0:
                ProfessionalPricingPlanFragment.onProClick(professionalPricingPlanFragment);
                return;
            default:
                ProfessionalPricingPlanFragment.onBusinessClick(professionalPricingPlanFragment);
                return;
        }
    }
}
