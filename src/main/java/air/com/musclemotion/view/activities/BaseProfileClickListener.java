/*
 * Forwards view clicks, with the clicked view, to one of three static BaseProfileActivity button
 * handlers, picked by the kind fixed at construction.
 */
package air.com.musclemotion.view.activities;

import android.view.View;

public final class BaseProfileClickListener implements View.OnClickListener {

    public final int kind;
    public final BaseProfileActivity activity;

    public BaseProfileClickListener(BaseProfileActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Kind 0 reaches the primary handler and 1 the secondary, and every other value reaches
        // the other-button handler.
        switch (kind) {
            case 0:
                BaseProfileActivity.onPrimaryButtonClick(activity, v);
                return;
            case 1:
                BaseProfileActivity.onSecondaryButtonClick(activity, v);
                return;
            default:
                BaseProfileActivity.onOtherButtonClick(activity, v);
        }
    }
}
