package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.interfaces.ResultCallback;

/**
 * Boolean result callback for EditPlanFragment. Index 0 answers the editing alert, and any other
 * index answers the restored toolbar click.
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
                EditPlanFragment.showAlertAboutEditing$lambda$1(this.fragment, (Boolean) obj);
                return;
            default:
                EditPlanFragment.onRestoredToolbarClicked$lambda$5(this.fragment, (Boolean) obj);
                return;
        }
    }
}
