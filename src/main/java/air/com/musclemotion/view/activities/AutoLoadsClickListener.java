/*
 * Routes a view click on the auto-loads screen to one of two static handlers on AutoLoadsActivity,
 * picked by the kind fixed at construction.
 */
package air.com.musclemotion.view.activities;

import android.view.View;

public final class AutoLoadsClickListener implements View.OnClickListener {

    public final int kind;
    public final AutoLoadsActivity activity;

    public AutoLoadsClickListener(AutoLoadsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Kind 0 means next, and every other value, not just 1, reaches the info-sheet handler.
        switch (kind) {
            case 0:
                AutoLoadsActivity.onNextClick(activity, v);
                return;
            default:
                AutoLoadsActivity.onInfoSheetDismissed(activity, v);
        }
    }
}
