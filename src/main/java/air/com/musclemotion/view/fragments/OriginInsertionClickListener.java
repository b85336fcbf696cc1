/*
 * Sends a click to one of four static OriginInsertionFragment handlers, chosen by the type given
 * at construction, so one class can serve several buttons of that fragment.
 */
package air.com.musclemotion.view.fragments;

import android.view.View;

public final class OriginInsertionClickListener implements View.OnClickListener {
    public final int type;
    public final OriginInsertionFragment fragment;

    public OriginInsertionClickListener(OriginInsertionFragment originInsertionFragment, int i) {
        this.type = i;
        this.fragment = originInsertionFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        OriginInsertionFragment originInsertionFragment = this.fragment;
        // Types 0 to 2 map in order to the first three handlers; any other value, such as 3 or -1,
        // runs onFourthViewClick.
        switch (i) {
            case 0:
                OriginInsertionFragment.onFirstViewClick(originInsertionFragment, view);
                return;
            case 1:
                OriginInsertionFragment.onSecondViewClick(originInsertionFragment, view);
                return;
            case 2:
                OriginInsertionFragment.onThirdViewClick(originInsertionFragment, view);
                return;
            default:
                OriginInsertionFragment.onFourthViewClick(originInsertionFragment, view);
                return;
        }
    }
}
