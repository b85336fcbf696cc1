/*
 * Presenter for the assign-clients-to-plan screen that only keeps a plan id for its view. The view
 * writes it with setPlanId and reads it back with getPlanId, and no model calls are made from this
 * class.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.presenter.IAssignClientsToPlanPA;
import air.com.musclemotion.interfaces.view.IAssignClientsToPlanVA;

import androidx.annotation.NonNull;

public class AssignClientsToPlanPresenter extends BasePresenter<IAssignClientsToPlanVA, IBaseMA>
        implements IAssignClientsToPlanPA.MA, IAssignClientsToPlanPA.VA{

    /**
     * Stays null until setPlanId is called; nothing here checks or clears it.
     */
    private String planId;

    public AssignClientsToPlanPresenter(@NonNull IAssignClientsToPlanVA view) {
        super(view);
    }

    @NonNull
    @Override
    public IBaseMA createModelInstance() {
        return null;
    }

    @Override
    public void onViewCreated() {

    }

    @Override
    public String getPlanId() {
        return planId;
    }

    @Override
    public void setPlanId(String planId) {
        this.planId = planId;
    }
}
