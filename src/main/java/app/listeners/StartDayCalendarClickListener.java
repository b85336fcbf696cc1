/*
 * Forwards a view click to one of four static handlers of BaseStartDayCalendarFragment, together
 * with the stored fragment and the clicked view. Because caseIndex is final, each instance keeps
 * sending its clicks to the same handler.
 */
package app.listeners;

import air.com.musclemotion.view.fragments.workout.sharing.BaseStartDayCalendarFragment;

import android.view.View;

/**
 * Click listener that forwards to the fragment handler selected by caseIndex.
 */
public final class StartDayCalendarClickListener implements View.OnClickListener {

    public final int caseIndex;
    public final BaseStartDayCalendarFragment fragment;

    public StartDayCalendarClickListener(BaseStartDayCalendarFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        // Indices 0, 1 and 2 pick cancel, ok and visibility, in that order.
        switch (caseIndex) {
            case 0:
                BaseStartDayCalendarFragment.dispatchCancelClick(fragment, view);
                break;
            case 1:
                BaseStartDayCalendarFragment.dispatchOkClick(fragment, view);
                break;
            case 2:
                BaseStartDayCalendarFragment.dispatchVisibilityClick(fragment, view);
                break;
            // Any index other than 0, 1 or 2, such as 3 or -1, reaches the for-all-clients
            // handler.
            default:
                BaseStartDayCalendarFragment.dispatchForAllClientsClick(fragment, view);
                break;
        }
    }
}
