/*
 * Dispatches clicks for a MoreView menu to its static menu, trash, copy or edit routing method,
 * chosen by the index stored at construction, so one class serves all four entries.
 */
package air.com.musclemotion.view.custom;

import android.view.View;

public final class MoreViewClickListener implements View.OnClickListener {
    public final int index;
    public final MoreView view;

    public MoreViewClickListener(MoreView moreView, int i) {
        this.index = i;
        this.view = moreView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                MoreView.routeMenuClick(this.view, view);
                return;
            case 1:
                MoreView.routeTrashClick(this.view, view);
                return;
            case 2:
                MoreView.routeCopyClick(this.view, view);
                return;
            // Any index from 3 upward, or a negative one, takes the edit route.
            default:
                MoreView.routeEditClick(this.view, view);
                return;
        }
    }
}
