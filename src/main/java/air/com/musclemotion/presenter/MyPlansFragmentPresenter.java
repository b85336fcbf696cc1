/*
 * Drives the list of the user's own plans: on view creation it asks the model for plans under the
 * "my_plans" filter. Delete and copy requests show a progress bar and go to the model, whose
 * results (plan inserted, plan deleted, empty list) come back here and are relayed to the view. It
 * also tracks which single plan has its extra panel expanded, collapsing the previous one when
 * another is chosen.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.IMyPlansFragmentMA;
import air.com.musclemotion.interfaces.presenter.IMyPlansFragmentPA;
import air.com.musclemotion.interfaces.view.IMyPlansFragmentVA;
import air.com.musclemotion.model.MyPlansFragmentModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

public class MyPlansFragmentPresenter extends BasePlansFragmentPresenter implements IMyPlansFragmentPA.VA, IMyPlansFragmentPA.MA {

    /**
     * Id of the plan whose more-view is open, or null when none is; only one plan is tracked at a
     * time.
     */
    @Nullable
    private String expandedPlanId;

    public MyPlansFragmentPresenter(@NotNull IMyPlansFragmentVA view) {
        super(view);
    }

    @Override
    public void onViewCreated() {
        if (getModel() != null) {
            ((IMyPlansFragmentMA) getModel()).loadPlans("my_plans");
        }
    }

    @Override
    public void setExpandedPlanId(String planId) {
        // Example: with "a" expanded, setExpandedPlanId("b") collapses "a" and then stores "b";
        // calling it again with "a" collapses nothing. The new id is stored even when there is no
        // view.
        if (expandedPlanId != null && !expandedPlanId.equals(planId) && getView() != null) {
            ((IMyPlansFragmentVA) getView()).collapseMoreView(expandedPlanId);
        }
        expandedPlanId = planId;
    }

    @Override
    public void resetExpandedPlanId() {
        expandedPlanId = null;
    }

    @Nullable
    @Override
    public String getExpandedPlanId() {
        return expandedPlanId;
    }

    @Override
    public String getPlansFilter() {
        // Same filter string that onViewCreated passes to loadPlans.
        return "my_plans";
    }

    @Override
    @NonNull
    public IBaseMA createModelInstance() {
        return new MyPlansFragmentModel(this);
    }

    @Override
    public void planInserted(PlanEntity planEntity, boolean isCopy) {
        // isCopy is not used, so copied and newly created plans are both appended and scrolled to.
        if (getView() != null) {
            ((IMyPlansFragmentVA) getView()).unlockUi();
            ((IMyPlansFragmentVA) getView()).insertNewPlanAndScrollBottom(planEntity);
        }
    }

    @Override
    public void showEmptyState() {
        if (getView() != null) {
            ((IMyPlansFragmentVA) getView()).displayEmptyView();
        }
    }

    @Override
    public void planDeleted(String planId) {
        if (getView() != null) {
            ((IMyPlansFragmentVA) getView()).unlockUi();
            ((IMyPlansFragmentVA) getView()).hidePlan(planId);
        }
    }

    @Override
    public void deletePlan(String planId) {
        // The progress bar shown here is cleared by the unlockUi call in planDeleted once the
        // model reports back.
        if (getView() != null) {
            ((IMyPlansFragmentVA) getView()).showProgressBar();
        }
        if (getModel() != null) {
            ((IMyPlansFragmentMA) getModel()).deletePlan(planId);
        }
    }

    @Override
    public void copyPlan(String planId, String title) {
        if (getView() != null) {
            ((IMyPlansFragmentVA) getView()).showProgressBar();
        }
        if (getModel() != null) {
            ((IMyPlansFragmentMA)getModel()).copyPlan(planId, title);
        }
    }

    @Override
    public void onEditIconClicked(String planId, String planTitle) {
        // The title is not passed on; the edit screen opens with Boolean.FALSE and false as its
        // two flags.
        openEditPlanScreen(planId, Boolean.FALSE, false);
    }
}
