/*
 * Bundles three callback roles for CreateNewPlanFragment in one class: action button events,
 * activity results and swipe-to-refresh. Each role calls a static fragment method with the stored
 * fragment. Only the activity result path reads the index, so one instance can serve all three
 * roles.
 */
package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.entities.workout.ActionButtonEvent;
import air.com.musclemotion.view.custom.workout.PlanEditActionButton;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class CreateNewPlanRefreshListener implements PlanEditActionButton.ActionButtonSelectOptionListener, ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener {
    public final int index;
    public final CreateNewPlanFragment fragment;

    public CreateNewPlanRefreshListener(CreateNewPlanFragment createNewPlanFragment, int i) {
        this.index = i;
        this.fragment = createNewPlanFragment;
    }

    @Override // air.com.musclemotion.view.custom.workout.PlanEditActionButton.ActionButtonSelectOptionListener
    public final void eventGenerated(ActionButtonEvent actionButtonEvent) {
        CreateNewPlanFragment.onPlanEntityAction$lambda$18(this.fragment, actionButtonEvent);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Only 1 is matched, so index 0 and any other value reach onCreateResult$lambda$10. The
        // result is cast to ActivityResult before either call.
        switch (this.index) {
            case 1:
                CreateNewPlanFragment.onCreateResult$lambda$11(this.fragment, (ActivityResult) obj);
                return;
            default:
                CreateNewPlanFragment.onCreateResult$lambda$10(this.fragment, (ActivityResult) obj);
                return;
        }
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        CreateNewPlanFragment.onCreate$lambda$3(this.fragment);
    }
}
