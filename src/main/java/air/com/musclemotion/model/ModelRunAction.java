package air.com.musclemotion.model;

import io.reactivex.functions.Action;

/**
 * Completion action shared by several models. variant picks the callback, and model must be the
 * subclass cast in that case or a ClassCastException is thrown. A value without a case does
 * nothing. A new case needs a number not yet taken, and the existing numbers must not shift.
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
            case 1: {
                AllExercisesThumbsModel.onThumbsActionCompleted((AllExercisesThumbsModel)this.model);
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
        }
    }
}
