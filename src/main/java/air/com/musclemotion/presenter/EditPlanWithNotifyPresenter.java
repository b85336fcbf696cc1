/*
 * Decides, when the user presses next while editing a plan, whether to offer to notify clients
 * before the screen closes. savePlanUpdatedAt records whether the plan was just created and asks
 * the model for the plan's stored updated-at time, which comes back through updatedAtLoaded. On
 * next, a just-created plan goes straight to the notify dialog; any other plan first has the model
 * fetch the current server time, and currentUpdatedAtLoaded compares it with the saved one. The
 * dialog answer either starts notifying through the model, which ends in clientsNotified, or
 * closes the screen.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.IEditPlanWithNotifyMA;
import air.com.musclemotion.interfaces.model.IPlanActivityMA;
import air.com.musclemotion.interfaces.presenter.IEditPlanWithNotifyPA;
import air.com.musclemotion.interfaces.view.IEditPlanWithNotifyVA;
import air.com.musclemotion.model.EditPlanWithNotifyModel;

import androidx.annotation.NonNull;

public class EditPlanWithNotifyPresenter extends PlanActivityPresenter implements IEditPlanWithNotifyPA.MA,
        IEditPlanWithNotifyPA.VA {

    /**
     * Set only by updatedAtLoaded; it stays 0 until that callback arrives, so any positive server
     * time then counts as newer.
     */
    private long updatedAt;

    private boolean isJustCreatedPlan;

    public EditPlanWithNotifyPresenter(@NonNull IEditPlanWithNotifyVA planActivityVA) {
        super(planActivityVA);
    }

    @Override
    @NonNull
    public final IPlanActivityMA createModelInstance() {
        return new EditPlanWithNotifyModel(this);
    }

    /**
     * Returns the same model type as createModelInstance, so both give a model that calls back
     * into the MA methods of this presenter.
     */
    @Override
    @NonNull
    public final IPlanActivityMA createPlanActivityModel() {
        return new EditPlanWithNotifyModel(this);
    }

    @Override
    public void savePlanUpdatedAt(boolean isJustCreatedPlan) {
        this.isJustCreatedPlan = isJustCreatedPlan;
        // planId is inherited from the parent presenter; the stored time arrives later in
        // updatedAtLoaded.
        if (getModel() != null) ((IEditPlanWithNotifyMA)getModel()).loadPlanUpdatedAt(planId);
    }

    @Override
    public void onNextButtonClicked() {
        if (isJustCreatedPlan) {
            if (getView() != null) ((IEditPlanWithNotifyVA)getView()).launchNotifyClientDialog();
        } else {
            if (getModel() != null) ((IEditPlanWithNotifyMA)getModel()).loadCurrentPlanUpdatedAt(planId);
        }
    }

    @Override
    public void currentUpdatedAtLoaded(long currentServerUpdatedAt) {
        // For example, saved 1000 and server 1500 means the plan changed since it was loaded, so
        // the dialog opens; equal times close the screen without asking.
        if (updatedAt < currentServerUpdatedAt) {
            if (getView() != null) ((IEditPlanWithNotifyVA)getView()).launchNotifyClientDialog();
        } else {
            if (getView() != null) ((IEditPlanWithNotifyVA)getView()).closeEditPlanScreen();
        }

    }

    @Override
    public void notifyDialogResult(boolean isNotify) {
        if (isNotify) {
//            Start notify process
            if (getView() != null) ((IEditPlanWithNotifyVA)getView()).showProgressBar();
            // The progress bar stays up until clientsNotified unlocks the UI and closes the
            // screen.
            if (getModel() != null) ((IEditPlanWithNotifyMA)getModel()).notifyClients(planId);
        } else {
//            Not need notify clients
            if (getView() != null) ((IEditPlanWithNotifyVA)getView()).closeEditPlanScreen();
        }
    }

    @Override
    public void updatedAtLoaded(long planUpdatedAt) {
        this.updatedAt = planUpdatedAt;
    }

    @Override
    public void clientsNotified() {
        if (getView() != null) ((IEditPlanWithNotifyVA)getView()).unlockUi();
        if (getView() != null) ((IEditPlanWithNotifyVA)getView()).closeEditPlanScreen();
    }

}
