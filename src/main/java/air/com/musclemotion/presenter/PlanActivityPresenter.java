/*
 * Stores a plan id passed in through savePlanId and hands it to the view when plan editing is
 * requested. The model is created through an overridable factory that casts a PlanActivityModel to
 * the generic model type.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.IPlanActivityMA;
import air.com.musclemotion.interfaces.presenter.IPlanActivityPA;
import air.com.musclemotion.interfaces.view.IPlanActivityVA;
import air.com.musclemotion.model.PlanActivityModel;

import androidx.annotation.NonNull;

public class PlanActivityPresenter<VA extends IPlanActivityVA, MA extends IPlanActivityMA>
        extends BasePresenter<VA,MA>
        implements IPlanActivityPA.VA, IPlanActivityPA.MA {

    public String planId;

    public PlanActivityPresenter(@NonNull VA view) {
        super(view);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public MA createPlanActivityModel() {
        // This is an unchecked cast. Subclasses with a different MA can override this factory,
        // because createModelInstance delegates to it.
        return (MA)new PlanActivityModel(this);
    }

    @Override
    @NonNull
    public MA createModelInstance() {
        return createPlanActivityModel();
    }

    @Override
    public void onViewCreated() {

    }

    @Override
    public void onEditPlanSelected() {
        if (getView() != null) {
            // planId stays null until savePlanId is called, so editing before that passes null to
            // the view.
            getView().launchEditPlanScreen(planId);
        }
    }

    @Override
    public void savePlanId(String planId) {
        this.planId = planId;
    }
}
