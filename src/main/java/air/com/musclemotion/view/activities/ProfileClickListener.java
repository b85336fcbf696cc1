/*
 * Sends ProfileActivity clicks either to the imperial-or-metric info handler or to the update
 * button handler.
 */
package air.com.musclemotion.view.activities;

import android.view.View;

public final class ProfileClickListener implements View.OnClickListener {

    public final int kind;
    public final ProfileActivity activity;

    public ProfileClickListener(ProfileActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Kind 0 is the info handler, and every other kind triggers the update handler.
        switch (kind) {
            case 0:
                ProfileActivity.onInfoImperialOrMetricClick(activity, v);
                return;
            default:
                ProfileActivity.onUpdateButtonClick(activity, v);
        }
    }
}
