/*
 * Forwards view clicks, with the clicked view, to one of three static BaseLanguageActivity button
 * handlers, and the kind given at construction selects which.
 */
package air.com.musclemotion.view.activities;

import android.view.View;

public final class BaseLanguageClickListener implements View.OnClickListener {

    public final int kind;
    public final BaseLanguageActivity activity;

    public BaseLanguageClickListener(BaseLanguageActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Kind 0 is the primary button and 1 the secondary, and any other value falls to the
        // other-button handler.
        switch (kind) {
            case 0:
                BaseLanguageActivity.onPrimaryButtonClick(activity, v);
                return;
            case 1:
                BaseLanguageActivity.onSecondaryButtonClick(activity, v);
                return;
            default:
                BaseLanguageActivity.onOtherButtonClick(activity, v);
        }
    }
}
