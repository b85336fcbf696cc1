/*
 * Counterpart of BusinessPlanSelectListener for the pro plan: a card selection becomes
 * proPlanSelected on the pricing presenter.
 */
package app.pager;

import air.com.musclemotion.interfaces.presenter.IProfessionalPricingPlanPA;
import air.com.musclemotion.view.custom.PlanCardView;
import air.com.musclemotion.view.fragments.ProfessionalPricingPlanFragment;

public final class ProPlanSelectListener implements PlanCardView.OnPlanSelectListener {

    public final ProfessionalPricingPlanFragment fragment;

    public ProPlanSelectListener(ProfessionalPricingPlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void planSelected() {
        // Selections made while no presenter is attached are dropped.
        if (fragment.getPresenter() != null) {
            ((IProfessionalPricingPlanPA.VA) fragment.getPresenter()).proPlanSelected();
        }
    }

}
