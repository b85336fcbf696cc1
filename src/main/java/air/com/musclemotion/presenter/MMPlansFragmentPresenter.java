/*
 * Presents the built-in plan list that uses the "mm_plans" filter and turns user actions into
 * model calls. When the view is created it passes the model's paid flag to the view, then loads
 * plans for that filter and reloads them from the server. Confirming the edit dialog shows a
 * progress bar and asks the model to copy the plan under the chosen name. Opening an existing plan
 * and receiving a newly inserted plan both go to the base class's openEditPlanScreen, with false
 * and true as the third argument.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.IMMPlansFragmentMA;
import air.com.musclemotion.interfaces.presenter.IMMPlansFragmentPA;
import air.com.musclemotion.interfaces.view.IMMPlansFragmentVA;
import air.com.musclemotion.model.MMPlansFragmentModel;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

public class MMPlansFragmentPresenter
        extends BasePlansFragmentPresenter
        implements IMMPlansFragmentPA.MA, IMMPlansFragmentPA.VA
{
    public MMPlansFragmentPresenter(@NotNull IMMPlansFragmentVA view)
    {
        super(view);
    }

    @NonNull
    @Override
    public IBaseMA createModelInstance()
    {
        return new MMPlansFragmentModel(this);
    }

    @Override
    public void editPlanDialogConfirmed(String id, String name)
    {
        if (getView() != null)
        {
            ((IMMPlansFragmentVA) getView()).showProgressBar();
        }

        // The progress bar is shown before the copy starts, so whichever path handles the copy
        // result must hide it again.
        if (getModel() != null)
        {
            ((IMMPlansFragmentMA) getModel()).copyPlan(id, name);
        }
    }

    @Override
    public void onEditIconClicked(String id, String name)
    {
        if (getView() != null)
        {
            ((IMMPlansFragmentVA) getView()).showEditPlanAlertDialog(id, name);
        }
    }

    @Override
    public void onViewCreated()
    {
        // The paid flag goes to the view before any load starts. When no model exists, nothing
        // loads and the view gets no flag.
        if (getModel() != null)
        {
            if (getView() != null)
            {
                ((IMMPlansFragmentVA) getView()).setIsPaid(((IMMPlansFragmentMA) getModel()).isPaid());
            }
            ((IMMPlansFragmentMA) getModel()).loadPlans("mm_plans");
            ((IMMPlansFragmentMA) getModel()).reloadPlansFromServer("mm_plans");
        }
    }

    @Override
    public void openPlan(String planId, boolean isPaid)
    {
        openEditPlanScreen(planId, isPaid, false);
    }

    @Override
    public void planInserted(PlanEntity planEntity, boolean isPaid)
    {
        openEditPlanScreen(planEntity.getId(), isPaid, true);
    }

    @Override
    public void showEmptyState()
    {

    }

    @Override
    public String getPlansFilter()
    {
        // This must match the literal passed to loadPlans and reloadPlansFromServer in
        // onViewCreated.
        return "mm_plans";
    }
}
