/*
 * Serves as the shared result callback for CreateNewPlanFragment's dialogs and alerts. The index
 * picked at creation selects one of ten static handlers, and onResult casts the untyped result to
 * whatever that handler takes.
 */
package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.interfaces.ResultCallback;

import java.util.Set;

public final class CreateNewPlanResultListener implements ResultCallback {
    public final int index;
    public final CreateNewPlanFragment fragment;

    public CreateNewPlanResultListener(CreateNewPlanFragment createNewPlanFragment, int i) {
        this.index = i;
        this.fragment = createNewPlanFragment;
    }

    @Override
    public final void onResult(Object obj) {
        // Cases 1 and 5 expect a Set, 4 a String, and 2, 3, 8 and the default a Boolean, while 0,
        // 6 and 7 take the raw Object. Any index outside 0 to 8 lands on
        // restoreGoToClients$lambda$41. A wrong result type throws ClassCastException at the cast.
        switch (this.index) {
            case 0:
                CreateNewPlanFragment.actionButtonClicked$lambda$19(this.fragment, obj);
                return;
            case 1:
                CreateNewPlanFragment.onDeleteWorkoutsSelected$lambda$38(this.fragment, (Set) obj);
                return;
            case 2:
                CreateNewPlanFragment.checkEmptyClientsBeforeLeaving$lambda$9(this.fragment, (Boolean) obj);
                return;
            case 3:
                CreateNewPlanFragment.checkPlanWithoutWorkouts$lambda$8(this.fragment, (Boolean) obj);
                return;
            case 4:
                CreateNewPlanFragment.onEditWorkoutSelected$lambda$52(this.fragment, (String) obj);
                return;
            case 5:
                CreateNewPlanFragment.onCopyWorkoutsSelected$lambda$33(this.fragment, (Set) obj);
                return;
            case 6:
                CreateNewPlanFragment.pasteWorkoutAlert$lambda$31(this.fragment, obj);
                return;
            case 7:
                CreateNewPlanFragment.onEditPlanSelected$lambda$26(this.fragment, obj);
                return;
            case 8:
                CreateNewPlanFragment.restoreToolbarClick$lambda$44(this.fragment, (Boolean) obj);
                return;
            default:
                CreateNewPlanFragment.restoreGoToClients$lambda$41(this.fragment, (Boolean) obj);
                return;
        }
    }
}
