/*
 * Hands a picker's choice back to SetItemsView. Its index order (0 loads, 1 distance, 2
 * repetitions, 3 time) differs from SetItemsClickListener's and matches what each pick method
 * passes.
 */
package air.com.musclemotion.view.custom;

import air.com.musclemotion.interfaces.ResultCallback;

public final class SetItemsResultCallback implements ResultCallback {
    public final int index;
    public final SetItemsView view;

    public SetItemsResultCallback(SetItemsView view, int index) {
        this.index = index;
        this.view = view;
    }

    @Override
    public final void onResult(Object result) {
        // Loads and repetitions arrive as String, distance and time as Integer; a result of any
        // other type throws ClassCastException at the cast.
        switch (this.index) {
            case 0:
                SetItemsView.onLoadsSelected(this.view, (String) result);
                return;
            case 1:
                SetItemsView.onDistanceSelected(this.view, (Integer) result);
                return;
            case 2:
                SetItemsView.onRepetitionsSelected(this.view, (String) result);
                return;
            default:
                SetItemsView.onTimeSelected(this.view, (Integer) result);
                return;
        }
    }
}
