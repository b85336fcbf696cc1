package air.com.musclemotion.model;

import air.com.musclemotion.entities.AutoLoadEntity;
import air.com.musclemotion.entities.Trainee;

import io.reactivex.functions.Action;

/**
 * Action that runs a completion handler with a value captured up front. The model is typed as
 * BaseModel and is downcast in each case.
 */
public final class ModelItemRemovedAction implements Action {

    public final int caseIndex;
    public final BaseModel model;
    public final Object arg;

    public ModelItemRemovedAction(BaseModel model, Object arg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.model = model;
        this.arg = arg;
    }

    @Override
    public final void run() {
        // The model's runtime class must match the index. Index 0 needs AllAssignedToPlanModel
        // with a Trainee and 4 takes a String. A mismatch makes run() throw ClassCastException.
        switch (this.caseIndex) {
            case 0:
                AllAssignedToPlanModel.onTraineeRemoved((AllAssignedToPlanModel) this.model, (Trainee) this.arg);
                return;
            case 4:
                MyFoldersModel.onFolderDeleted((MyFoldersModel) this.model, (String) this.arg);
                return;
        }
    }
}
