/*
 * Serves WorkoutPlansActivity both as a TabLayoutMediator tab configurer and as an activity-result
 * callback. Tab titles depend on kind: 0 uses setRestoredTabTitle and any other value uses
 * setTabTitle, each given the tab and its position. Activity results ignore kind and always reach
 * onPlanResult, so an instance made for tab titles forwards results in the same way.
 */
package air.com.musclemotion.view.activities;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class WorkoutPlansTabCallback implements TabLayoutMediator.TabConfigurationStrategy, ActivityResultCallback {
    public final int kind;
    public final WorkoutPlansActivity activity;

    public WorkoutPlansTabCallback(WorkoutPlansActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        WorkoutPlansActivity.onPlanResult(this.activity, (ActivityResult) obj);
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        switch (this.kind) {
            case 0:
                WorkoutPlansActivity.setRestoredTabTitle(this.activity, tab, position);
                return;
            default:
                WorkoutPlansActivity.setTabTitle(this.activity, tab, position);
                return;
        }
    }
}
