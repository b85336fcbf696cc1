/*
 * Switches the pricing screen between the pro plan and the business plan, with no model behind it.
 * currentTab holds 0 for pro and 1 for business; its first value comes from the constructor flag.
 * The view is told the current tab when it is created and on every real change.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.presenter.IProfessionalPricingPlanPA;
import air.com.musclemotion.interfaces.view.IProfessionalPricingPlanVA;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProfessionalPricingPlanPresenter extends BasePresenter<IProfessionalPricingPlanVA
        , IBaseMA> implements IProfessionalPricingPlanPA.VA, IProfessionalPricingPlanPA.MA {

    private int currentTab;

    public ProfessionalPricingPlanPresenter(@NonNull IProfessionalPricingPlanVA view,
                                            boolean showBusinessPlan) {
        super(view);
        // For example, passing showBusinessPlan as true starts the screen on the business tab.
        currentTab = showBusinessPlan ? 1 : 0;
    }

    @Nullable
    @Override
    public final IBaseMA createModelInstance() {
        // This screen needs no data layer, so the model stays null.
        return null;
    }

    @Override
    public void onViewCreated() {
        showCurrentPlan();
    }


    @Override
    public void proPlanSelected() {
        // Selecting the tab already shown does nothing, so the view is not refreshed again.
        if (currentTab != 0) {
            currentTab = 0;
            showCurrentPlan();
        }
    }

    @Override
    public void businessPlanSelected() {
        if (currentTab != 1) {
            currentTab = 1;
            showCurrentPlan();
        }
    }

    public void showCurrentPlan() {
        if (getView() != null) {
            // Only 0 and 1 are ever assigned, and any other value would select nothing.
            switch (currentTab) {
                case 0:
                    getView().selectProPlan();
                    break;
                case 1:
                    getView().selectBusinessPlan();
                    break;
            }
        }
    }

}
