/*
 * Drives the screen for a single plan and its assigned clients, on top of PlanPresenter. After a
 * plan is shown, its trainee ids are handed to the model to load clients, or the view shows an
 * empty state. The action button asks the model to count trainees, and traineesCounted opens
 * either the assign-clients screen or an empty-clients dialog. For plans of type "mm_plans", the
 * toolbar action offers a copy dialog instead of the base behaviour, and planCopied switches the
 * presenter to the new plan before opening the editor.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.IMainPlanMA;
import air.com.musclemotion.interfaces.model.IPlanMA;
import air.com.musclemotion.interfaces.presenter.IMainPlanPA;
import air.com.musclemotion.interfaces.view.IMainPlanVA;
import air.com.musclemotion.model.MainPlanModel;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class MainPlanPresenter
        extends PlanPresenter<IMainPlanVA, IMainPlanMA>
        implements IMainPlanPA.MA, IMainPlanPA.VA
{
    /**
     * The most clients listed inline on the plan screen. The full list is reached through
     * onShowAllButtonClicked.
     */
    public static final int MAX_CLIENT_VIEWS = 4;

    public MainPlanPresenter(@NonNull IMainPlanVA view)
    {
        super(view);
    }

    @Override
    public void assignedClientsLoaded(List<Trainee> clients)
    {
        if (getView() != null)
        {
            int size = clients.size();
            // Example: 6 clients give a new list of the first 4. 3 clients are passed through
            // unchanged. 0 clients show the empty view.
            if (size > 0)
            {
                if (size > MAX_CLIENT_VIEWS)
                {
                    List list = new ArrayList<Trainee>();
                    for (int i = 0; i < MAX_CLIENT_VIEWS; i++)
                    {
                        list.add(clients.get(i));
                    }
                    getView().showAssignedClients(list);
                }
                else
                {
                    getView().showAssignedClients(clients);
                }
            }
            else
            {
                getView().showEmptyView();
            }
        }
    }

    @NonNull
    @Override
    public IMainPlanMA createModelInstance()
    {
        return new MainPlanModel(this);
    }

    @Override
    public void editPlanDialogConfirmed()
    {
        if (getView() != null)
        {
            getView().showProgressBar();
        }

        if (getModel() != null)
        {
            // The copy is named prefix + "_" + current plan name, so a prefix P and a plan named
            // Legs give "P_Legs".
            String prefix = getContext().getResources().getString(R.string.prefix_for_name_of_copy_plan);
            String name = prefix + "_" + getPlanName();
            getModel().copyPlan(getPlanId(), name);
        }
    }

    @NonNull
    @Override
    public IMainPlanMA createPlanModel()
    {
        return new MainPlanModel(this);
    }

    @Override
    public void onActionButtonClicked()
    {
        if (getModel() != null)
        {
            getModel().countTrainees();
        }
    }

    @Override
    public void onGoToMyClientsClicked()
    {
        if (getView() != null)
        {
            getView().launchMyClientsScreen();
        }
    }

    @Override
    public void onShowAllButtonClicked()
    {
        if (getView() != null)
        {
            getView().launchAllAssignedClients(getPlanId());
        }
    }

    @Override
    public void onToolbarActionButtonClicked()
    {
        // Only "mm_plans" plans get the copy dialog. A null planEntity or any other type falls
        // back to PlanPresenter's toolbar handling.
        if (planEntity != null && "mm_plans".equals(planEntity.getType()))
        {
            if (getView() != null)
            {
                getView().showEditPlanAlertDialog();
            }
        }
        else
        {
            super.onToolbarActionButtonClicked();
        }
    }

    @Override
    public void planCopied(PlanEntity planEntity)
    {
        if (getView() != null)
        {
            getView().unlockUi();
            // The stored plan is replaced only while a view is attached. After this, getPlanId and
            // getPlanName refer to the copy.
            this.planEntity = planEntity;
            getView().setNewPlanId(planEntity.getId());
            getView().launchEditPlanScreen();
        }
    }

    @Override
    public void planEntityIsShown()
    {
        // Requires planEntity to be non-null, because it is dereferenced without a check. Both a
        // null and an empty trainee list lead to the empty view.
        if (planEntity.getTrainees() != null && planEntity.getTrainees().size() > 0)
        {
            if (getModel() != null)
            {
                getModel().loadPlansClients(planEntity.getTrainees());
            }
        }
        else
        {
            if (getView() != null)
            {
                getView().showEmptyView();
            }
        }
    }

    @Override
    public void planEntityReloaded(PlanEntity planEntity)
    {
        // The reloaded plan must be stored before planEntityIsShown runs, since that method reads
        // the field.
        this.planEntity = planEntity;
        planEntityIsShown();
    }

    @Override
    public void traineesCounted(long count)
    {
        if (getView() != null)
        {
            // A count of zero or less is treated as having no trainees at all.
            if (count > 0)
            {
                getView().launchAssignClientsScreen(getPlanId());
            }
            else
            {
                getView().showEmptyClientsDialog();
            }
        }
    }

    @Override
    public void traineesInPlanChanged()
    {
        if (getModel() != null)
        {
            // Reloads by the current plan id so that the assigned-client list can be rebuilt.
            getModel().reloadPlan(getPlanId());
        }
    }
}
