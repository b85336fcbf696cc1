/*
 * Click listener for an OrderByView that calls the view's own sort handlers directly, rather than
 * through static bridges, choosing the by-name handler for index 0.
 */
package air.com.musclemotion.view.custom;

import android.view.View;

public final class OrderByClickListener implements View.OnClickListener {
    public final int index;
    public final OrderByView view;

    public OrderByClickListener(OrderByView orderByView, int i) {
        this.index = i;
        this.view = orderByView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.view.handleByNameClick(view);
                return;
            // All other indexes select the day-added ordering.
            default:
                this.view.handleByDayAddedClick(view);
                return;
        }
    }
}
