package air.com.musclemotion.model;

import air.com.musclemotion.entities.AutoLoadEntity;
import air.com.musclemotion.entities.Trainee;

import io.reactivex.functions.Action;

/**
 * Action that runs a completion handler with a value captured up front. The model is typed as
 * BaseModel and is downcast in each case.
 */
public final class ModelRunAction2 implements Action {

    public final int caseIndex;
    public final BaseModel model;
    public final Object arg;

    public ModelRunAction2(BaseModel baseModel, Object obj, int i) {
        this.caseIndex = i;
        this.model = baseModel;
        this.arg = obj;
    }

    @Override
    public final void run() {
        // The model's runtime class must match the index. Index 0 needs AllAssignedToPlanModel
        // with a Trainee, 3 needs MyAutoloadsListModel with an AutoLoadEntity, and the others take
        // a String. A mismatch makes run() throw ClassCastException.
        switch (this.caseIndex) {
            case 0:
                AllAssignedToPlanModel.onTraineeRemoved((AllAssignedToPlanModel) this.model, (Trainee) this.arg);
                return;
            case 1:
                BaseProfileModel.onProfileFieldSaved((BaseProfileModel) this.model, (String) this.arg);
                return;
            case 2:
                ForgetModel.onResetRequestSent((ForgetModel) this.model, (String) this.arg);
                return;
            case 3:
                MyAutoloadsListModel.notifyAutoloadRemoved((MyAutoloadsListModel) this.model, (AutoLoadEntity) this.arg);
                return;
            case 4:
                MyFoldersModel.onFolderDeleted((MyFoldersModel) this.model, (String) this.arg);
                return;
            default:
                MyPlansFragmentModel.handlePlanDeleted((MyPlansFragmentModel) this.model, (String) this.arg);
                return;
        }
    }
}
