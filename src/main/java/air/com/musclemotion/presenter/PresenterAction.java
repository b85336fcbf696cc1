/*
 * Wraps one of six no-argument presenter routines as an RxJava Action, with the type chosen at
 * construction picking the routine. The presenter is stored as BasePresenter and downcast in each
 * branch, so type must match the concrete presenter subclass or run throws ClassCastException.
 * Types 0 to 4 are explicit, and any other value runs the EditSetsPresenter routine.
 */
package air.com.musclemotion.presenter;

import io.reactivex.functions.Action;

public final class PresenterAction implements Action {
    public final int type;
    public final BasePresenter presenter;

    public PresenterAction(BasePresenter basePresenter, int i) {
        this.type = i;
        this.presenter = basePresenter;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        switch (this.type) {
            case 0:
                AddPlansPresenter.runPlansLoaded((AddPlansPresenter) this.presenter);
                return;
            case 1:
                AutoLoadsPresenter.runAutoLoadsAction((AutoLoadsPresenter) this.presenter);
                return;
            case 2:
                BasePlanPresenter.clearBottomSheetSelections((BasePlanPresenter) this.presenter);
                return;
            case 3:
                ClientEditPresenter.runClearSelections((ClientEditPresenter) this.presenter);
                return;
            case 4:
                CreateNewPlanPresenter.callActionButtonClicked((CreateNewPlanPresenter) this.presenter);
                return;
            default:
                EditSetsPresenter.runPrepareExerciseItem((EditSetsPresenter) this.presenter);
                return;
        }
    }
}
