/*
 * Click listener for a PlansTypeSelectionView that calls the view's plan-type handlers directly,
 * using the MM plans handler for index 0.
 */
package air.com.musclemotion.view.custom;

import android.view.View;

public final class PlansTypeClickListener implements View.OnClickListener {
    public final int index;
    public final PlansTypeSelectionView view;

    public PlansTypeClickListener(PlansTypeSelectionView plansTypeSelectionView, int i) {
        this.index = i;
        this.view = plansTypeSelectionView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.view.handleMMPlansClick(view);
                return;
            // Every other index, including values above 1, selects the my-plans handler.
            default:
                this.view.handleMyPlansClick(view);
                return;
        }
    }
}
