package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.interfaces.ResultCallback;

/**
 * Forwards an Integer result to CreateNewPlanFragment.launchCopyScheduled$lambda$32 with the
 * stored position. The handler takes the position before the fragment, the reverse of this
 * constructor's order.
 */
public final class CreateNewPlanPositionResultListener implements ResultCallback {
    public final CreateNewPlanFragment fragment;
    public final int position;

    public CreateNewPlanPositionResultListener(CreateNewPlanFragment createNewPlanFragment, int i) {
        this.fragment = createNewPlanFragment;
        this.position = i;
    }

    @Override
    public final void onResult(Object obj) {
        CreateNewPlanFragment.launchCopyScheduled$lambda$32(this.position, this.fragment, (Integer) obj);
    }
}
