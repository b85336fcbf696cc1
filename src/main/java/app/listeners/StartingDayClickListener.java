/*
 * Forwards a view click, along with the stored fragment, to one of two static handlers of
 * BaseChooseStartingDayFragment, chosen by the final caseIndex.
 */
package app.listeners;

import air.com.musclemotion.view.fragments.workout.sharing.BaseChooseStartingDayFragment;

import android.view.View;

/**
 * Click listener that forwards to the fragment handler selected by caseIndex.
 */
public final class StartingDayClickListener implements View.OnClickListener {

    public final int caseIndex;
    public final BaseChooseStartingDayFragment fragment;

    public StartingDayClickListener(BaseChooseStartingDayFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (caseIndex) {
            case 0:
                BaseChooseStartingDayFragment.onAssignClientsClick(fragment, view);
                break;
            // Only index 0 reaches the assign-clients handler. Every other value, such as 1 or -1,
            // goes to the back handler.
            default:
                BaseChooseStartingDayFragment.onBackClick(fragment, view);
                break;
        }
    }
}
