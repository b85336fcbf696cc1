/*
 * Serves AutoLoadsActivity in two roles, setting up tabs when a TabLayoutMediator attaches and
 * receiving a launched activity's result, and passes each straight to a static handler.
 */
package air.com.musclemotion.view.activities;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class AutoLoadsTabListener
        implements TabLayoutMediator.TabConfigurationStrategy, ActivityResultCallback {

    public final AutoLoadsActivity activity;

    public AutoLoadsTabListener(AutoLoadsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // The mediator calls this for each page position, so the handler sets up the tab for that
        // index.
        AutoLoadsActivity.onTabConfigured(activity, tab, position);
    }

    @Override
    public void onActivityResult(Object result) {
        // The raw result is cast to ActivityResult, so the launcher this is registered with must
        // deliver that type.
        AutoLoadsActivity.onAddLoadsResult(activity, (ActivityResult) result);
    }
}
