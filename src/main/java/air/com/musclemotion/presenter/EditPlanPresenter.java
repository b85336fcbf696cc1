/*
 * Reuses the create-plan presenter to edit an existing plan, swapping in an EditPlanModel through
 * a lazy getModel and closing the screen instead of moving on. Plans of type "mm_plans" go through
 * an alert dialog first. Confirming it copies the plan under a prefixed name, and planCopied hands
 * the new id to the view and opens the edit screen for it.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.model.ICreateNewPlanMA;
import air.com.musclemotion.interfaces.presenter.IEditPlanPA;
import air.com.musclemotion.interfaces.view.IEditPlanVA;
import air.com.musclemotion.model.EditPlanModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EditPlanPresenter
        extends CreateNewPlanPresenter
        implements IEditPlanPA.MA, IEditPlanPA.VA {

    @Nullable
    private ICreateNewPlanMA editPlanModel;

    public EditPlanPresenter(@NonNull IEditPlanVA view) {
        super(view);
    }

    // No default tab is saved when editing a plan
    @Override
    public final void setDefaultTab() {
    }

    /**
     * Built on first use and then kept; the inherited CreateNewPlanPresenter methods call
     * getModel, so they reach this EditPlanModel, not the CreateNewPlanModel from
     * createModelInstance.
     */
    @Override
    public final ICreateNewPlanMA getModel() {
        if (editPlanModel == null) {
            editPlanModel = new EditPlanModel(this);
        }
        return editPlanModel;
    }

    @Nullable
    @Override
    public final IEditPlanVA getView() {
        return (IEditPlanVA) super.getView();
    }

    @Override
    public void processToolbarActionButtonClick() {
        if (getView() != null) {
            getView().closeScreen();
        }
    }

    @Override
    public void onToolbarActionButtonClicked() {
        // Only a plan of type "mm_plans" is intercepted; any other type, or no plan yet, falls
        // back to the superclass's empty-calendar check.
        if (planEntity != null && "mm_plans".equals(planEntity.getType())) {
            if (getView() != null) {
                getView().showEditPlanAlertDialog();
            }
            return;
        }
        super.onToolbarActionButtonClicked();
    }

    @Override
    public void editPlanDialogConfirmed() {
        if (getView() != null) {
            getView().showProgressBar();
        }
        if (getModel() != null) {
            // Example: with prefix string P and plan name N, the copy is named "P_N". The cast
            // relies on getModel returning the EditPlanModel built by the override above.
            String prefValue =
                    getContext().getResources().getString(R.string.prefix_for_name_of_copy_plan)
                            + "_"
                            + getPlanName();
            ((EditPlanModel) getModel()).copyPlan(getPlanId(), prefValue);
        }
    }

    @Override
    public void planCopied(PlanEntity planEntity) {
        if (getView() != null) {
            getView().unlockUi();
            // The copied plan replaces the held one only while a view is attached.
            this.planEntity = planEntity;
            getView().setNewPlanId(planEntity.getId());
            getView().launchEditPlanScreen();
        }
    }
}
