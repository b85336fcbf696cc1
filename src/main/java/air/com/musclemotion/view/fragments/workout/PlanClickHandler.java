/*
 * Forwards a view click to one of three PlanFragment methods, chosen by the caseIndex fixed at
 * construction: 0 closes the bottom sheet, 1 runs the toolbar action, and every other value goes
 * to the action-button handler.
 */
package air.com.musclemotion.view.fragments.workout;

import android.view.View;

public final class PlanClickHandler implements View.OnClickListener {
    public final PlanFragment fragment;
    public final int caseIndex;
    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0: {
                fragment.closeBottomSheetFromView(view);
                break;
            }
            case 1: {
                fragment.toolbarActionFromView(view);
                break;
            }
            // Any index other than 0 or 1, including negative ones, ends up here.
            default: {
                fragment.actionButtonFromView(view);
                break;
            }
        }
    }

    public PlanClickHandler(final PlanFragment fragment, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }
}
