/*
 * Routes a view click to one of three static handlers of ClientsListForAssignFragment, passing the
 * stored fragment and the clicked view. Because caseIndex is final, each instance sends every
 * click to the same handler.
 */
package app.listeners;

import air.com.musclemotion.view.fragments.workout.sharing.ClientsListForAssignFragment;

import android.view.View;

/**
 * Click listener that forwards to the fragment handler selected by caseIndex.
 */
public final class ClientsListClickListener implements View.OnClickListener {

    public final int caseIndex;
    public final ClientsListForAssignFragment fragment;

    public ClientsListClickListener(ClientsListForAssignFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        // Index 0 selects the choose-all handler and 1 selects the back handler. Every other
        // value, including 5 or a negative, selects the next handler.
        switch (caseIndex) {
            case 0:
                ClientsListForAssignFragment.dispatchChooseAllClick(fragment, view);
                break;
            case 1:
                ClientsListForAssignFragment.dispatchBackClick(fragment, view);
                break;
            default:
                ClientsListForAssignFragment.dispatchNextClick(fragment, view);
                break;
        }
    }
}
