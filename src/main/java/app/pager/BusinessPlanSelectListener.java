/*
 * Forwards a plan card's selection to the pricing fragment's presenter as a business-plan choice.
 * The presenter is looked up again on each selection.
 */
package app.pager;

import air.com.musclemotion.interfaces.presenter.IProfessionalPricingPlanPA;
import air.com.musclemotion.view.custom.PlanCardView;
import air.com.musclemotion.view.fragments.ProfessionalPricingPlanFragment;

public final class BusinessPlanSelectListener implements PlanCardView.OnPlanSelectListener {

    public final ProfessionalPricingPlanFragment fragment;

    public BusinessPlanSelectListener(ProfessionalPricingPlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void planSelected() {
        // When no presenter is attached, the selection is dropped.
        if (fragment.getPresenter() != null) {
            ((IProfessionalPricingPlanPA.VA) fragment.getPresenter()).businessPlanSelected();
        }
    }

}
