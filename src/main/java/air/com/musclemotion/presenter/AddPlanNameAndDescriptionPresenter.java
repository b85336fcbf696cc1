/*
 * Records the plan description as it is typed. On next, it asks the model to create and save a
 * plan from the inherited planName and that description, then moves the view on with the new
 * plan's id.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.interfaces.model.IAddPlanNameAndDescriptionMA;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.presenter.IAddPlanAndDescriptionPA;
import air.com.musclemotion.interfaces.view.IAddPlanNameAndDescriptionVA;
import air.com.musclemotion.model.AddPlanNameAndDescriptionModel;

import androidx.annotation.NonNull;

public class AddPlanNameAndDescriptionPresenter extends BaseAddNamePresenter
        implements IAddPlanAndDescriptionPA.VA,
        IAddPlanAndDescriptionPA.MA {

    /**
     * Replaced on every change; it may still be null when onNextClicked runs and is passed on as
     * is.
     */
    private String description;

    public AddPlanNameAndDescriptionPresenter(@NonNull IAddPlanNameAndDescriptionVA view) {
        super(view);
    }

    @NonNull
    @Override
    public final IBaseMA createModelInstance() {
        return new AddPlanNameAndDescriptionModel(this);
    }

    @Override
    public void planDescriptionChanged(String description) {
        this.description = description;
    }

    @Override
    public void onNextClicked() {
        // A name is required; while planName is null, pressing next does nothing.
        if (getView() != null && planName != null) {
            ((IAddPlanNameAndDescriptionVA) getView()).showProgressBar();
            if (getModel() != null) {
                ((IAddPlanNameAndDescriptionMA) getModel()).createAndSavePlan(planName, description);
            }
        }
    }

    @Override
    public void planCreated(String planId) {
        // unlockUi ends the progress bar shown by onNextClicked before moving to the next screen.
        if (getView() != null) {
            ((IAddPlanNameAndDescriptionVA) getView()).unlockUi();
            ((IAddPlanNameAndDescriptionVA) getView()).goNextScreen(planId);
        }
    }
}
