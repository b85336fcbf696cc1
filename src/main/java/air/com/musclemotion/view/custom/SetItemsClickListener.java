/*
 * Click listener for the number fields of a SetItemsView that also carries the Activity needed to
 * open a picker dialog; displayViews creates one per field, with index 0 for repetitions, 1 for
 * loads and 2 for time.
 */
package air.com.musclemotion.view.custom;

import android.app.Activity;
import android.view.View;

public final class SetItemsClickListener implements View.OnClickListener {
    public final int index;
    public final SetItemsView view;
    public final Activity activity;

    public SetItemsClickListener(SetItemsView view, Activity activity, int index) {
        this.index = index;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                SetItemsView.onRepetitionsFieldClicked(this.view, this.activity, view);
                return;
            case 1:
                SetItemsView.onLoadsFieldClicked(this.view, this.activity, view);
                return;
            case 2:
                SetItemsView.onTimeFieldClicked(this.view, this.activity, view);
                return;
            // Index 3, or any other unmatched value, opens the distance picker.
            default:
                SetItemsView.onDistanceFieldClicked(this.view, this.activity, view);
                return;
        }
    }
}
