/*
 * Carries picker and popup results back into ClientDataFragment. The result arrives as a plain
 * Object, and the index chosen at construction decides which static dispatch method receives it
 * and what type it is cast to.
 */
package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.interfaces.ResultCallback;

public final class ClientDataResultListener implements ResultCallback {
    public final int index;
    public final ClientDataFragment fragment;

    public ClientDataResultListener(ClientDataFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object result) {
        // 0 gender, 1 creation popup closed, 2 weight, 3 success popup, 4 height; any other index
        // is age.
        switch (this.index) {
            // Gender, weight, height and age results are cast to String, and the two popup results
            // to Boolean. A value of the wrong type throws ClassCastException at this cast, before
            // the fragment is reached.
            case 0:
                ClientDataFragment.dispatchGenderPicked(this.fragment, (String) result);
                return;
            case 1:
                ClientDataFragment.dispatchCreationPopupClosed(this.fragment, (Boolean) result);
                return;
            case 2:
                ClientDataFragment.dispatchWeightPicked(this.fragment, (String) result);
                return;
            case 3:
                ClientDataFragment.dispatchSuccessPopupDismissed(this.fragment, (Boolean) result);
                return;
            case 4:
                ClientDataFragment.dispatchHeightPicked(this.fragment, (String) result);
                return;
            default:
                ClientDataFragment.dispatchAgePicked(this.fragment, (String) result);
                return;
        }
    }
}
