package air.com.musclemotion.model;

import io.reactivex.functions.Action;

/**
 * Completion action shared by several models. variant picks the callback, and model must be the
 * subclass cast in that case or a ClassCastException is thrown. Values 0 to 10 map one to one to
 * their cases, and every other value, negatives included, runs the PricingPlansModel callback. A
 * new case therefore needs a number not yet taken, and the existing numbers must not shift.
 */
public final class ModelRunAction
implements Action {
    public final int variant;
    public final BaseModel model;

    public ModelRunAction(BaseModel model, int variant) {
        this.variant = variant;
        this.model = model;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0: {
                AddNewLoadsModel.onAutoloadInserted((AddNewLoadsModel)this.model);
                return;
            }
            case 1: {
                AllExercisesThumbsModel.onThumbsActionCompleted((AllExercisesThumbsModel)this.model);
                return;
            }
            case 2: {
                AutoLoadsModel.runLoadAutoLoadsSuccess((AutoLoadsModel)this.model);
                return;
            }
            case 3: {
                AutoloadTypeModel.runAddNewAutoloadSuccess((AutoloadTypeModel)this.model);
                return;
            }
            case 4: {
                BaseChooseStartingDayModel.notifyTraineesAddedToPlan((BaseChooseStartingDayModel)this.model);
                return;
            }
            case 5: {
                ClientDataModel.invokeProfileUpdated((ClientDataModel)this.model);
                return;
            }
            case 6: {
                ClientInformationModel.notifyTraineeUpdated((ClientInformationModel)this.model);
                return;
            }
            case 7: {
                ClientWorkoutPlanModel.notifyPlanRemoved((ClientWorkoutPlanModel)this.model);
                return;
            }
            case 8: {
                EditPlanWithNotifyModel.callNotifyFinished((EditPlanWithNotifyModel)this.model);
                return;
            }
            case 9: {
                EditSetsModel.emitSaveSetsForAllItemsDone((EditSetsModel)this.model);
                return;
            }
            case 10: {
                ForgotModel.onForgotCompleted((ForgotModel)this.model);
                return;
            }
            default: {
                PricingPlansModel.onPricingActionCompleted((PricingPlansModel)this.model);
                return;
            }
        }
    }
}
