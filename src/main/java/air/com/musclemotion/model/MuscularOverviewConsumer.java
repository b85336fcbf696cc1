/*
 * Delivers sub-muscle items and errors from MuscularOverviewModel streams back to that model.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.SubMuscleCJ;

import io.reactivex.functions.Consumer;

public final class MuscularOverviewConsumer implements Consumer {

    public final int caseIndex;
    public final MuscularOverviewModel model;

    public MuscularOverviewConsumer(MuscularOverviewModel model, int caseIndex) {
        this.caseIndex = caseIndex;
        this.model = model;
    }

    @Override
    public final void accept(Object obj) {
        // Index 0 and the default both take a SubMuscleCJ but call different handlers: loaded for
        // 0, selected for the default. Index 1 takes a Throwable and calls the model's handleError
        // with null as its second argument.
        switch (this.caseIndex) {
            case 0:
                MuscularOverviewModel.onSubMuscleLoaded(this.model, (SubMuscleCJ) obj);
                return;
            case 1:
                this.model.handleError((Throwable) obj, null);
                return;
            default:
                MuscularOverviewModel.onSubMuscleSelected(this.model, (SubMuscleCJ) obj);
                return;
        }
    }
}
