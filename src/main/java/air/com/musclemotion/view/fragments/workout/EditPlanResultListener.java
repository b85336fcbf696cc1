package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.interfaces.ResultCallback;

/**
 * Boolean result callback for EditPlanFragment. Index 0 answers the editing alert, and any other
 * index answers the editing alert restored after recreation.
 */
public final class EditPlanResultListener implements ResultCallback {
    public final int index;
    public final EditPlanFragment fragment;

    public EditPlanResultListener(EditPlanFragment editPlanFragment, int i) {
        this.index = i;
        this.fragment = editPlanFragment;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.index) {
            case 0:
                this.fragment.onEditPlanAlertConfirmed((Boolean) obj);
                return;
            default:
                this.fragment.onRestoredDialogConfirmed((Boolean) obj);
                return;
        }
    }
}
