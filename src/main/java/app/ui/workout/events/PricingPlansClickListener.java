/*
 * Opens the pricing plans screen for the captured client id from the my-clients screen.
 */
package app.ui.workout.events;

import air.com.musclemotion.view.activities.PricingPlansActivity;
import air.com.musclemotion.view.fragments.workout.MyClientsFragment;

import android.view.View;

public final class PricingPlansClickListener implements View.OnClickListener {

    private final MyClientsFragment fragment;
    private final String clientId;

    public PricingPlansClickListener(MyClientsFragment fragment, String clientId) {
        this.fragment = fragment;
        this.clientId = clientId;
    }

    @Override
    public final void onClick(View view) {
        MyClientsFragment fragment = this.fragment;
        String clientId = this.clientId;
        // PricingPlansActivity.Companion.createIntent builds the intent, and the fragment's
        // launchIntent launches it with false as the second argument. With no activity nothing is
        // launched.
        if (fragment.getActivity() != null) {
            fragment.launchIntent(PricingPlansActivity.Companion.createIntent(fragment.getActivity(), clientId), false);
        }
    }
}
