package air.com.musclemotion.view.custom;

import air.com.musclemotion.interfaces.ResultCallback;

/**
 * Casts the result by index: 0 loads and 2 reps expect a String, while 1 distance and 3 time
 * expect an Integer. The order differs from SetItemsClickListener.
 */
public final class SetItemsResultCallback implements ResultCallback {
    public final int index;
    public final SetItemsView view;

    public SetItemsResultCallback(SetItemsView setItemsView, int i) {
        this.index = i;
        this.view = setItemsView;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.index) {
            case 0:
                SetItemsView.onLoadsSelected(this.view, (String) obj);
                return;
            case 1:
                SetItemsView.onDistanceSelected(this.view, (Integer) obj);
                return;
            case 2:
                SetItemsView.onRepetitionsSelected(this.view, (String) obj);
                return;
            default:
                SetItemsView.onTimeSelected(this.view, (Integer) obj);
                return;
        }
    }
}
