package app.ui.actions;

import air.com.musclemotion.view.activities.IntroductionActivity;

import android.view.View;

/**
 * Forwards taps on the introduction's skip control to the activity's onSkipClick. The clicked view
 * is ignored, and all skip handling lives in the activity.
 */
public final class IntroductionSkipClickListener implements View.OnClickListener {

    public final IntroductionActivity activity;

    public IntroductionSkipClickListener(IntroductionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onSkipClick();
    }
}
