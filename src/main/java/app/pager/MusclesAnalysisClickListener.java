/*
 * Opens the analysis table for the exercise that the host has cached, labelled with the tab title
 * passed in at construction.
 */
package app.pager;

import air.com.musclemotion.interfaces.view.IExerciseVA;
import air.com.musclemotion.view.activities.AnalysisTableActivity;
import air.com.musclemotion.view.fragments.MusclesFragment;

import android.view.View;

public final class MusclesAnalysisClickListener implements View.OnClickListener {
    public final String tabTitle;
    public final MusclesFragment fragment;

    public MusclesAnalysisClickListener(MusclesFragment fragment, String title) {
        this.fragment = fragment;
        this.tabTitle = title;
    }

    @Override
    public final void onClick(View view) {
        // activityListener must implement IExerciseVA. If no exercise is cached, the click does
        // nothing; otherwise the exercise is fetched again below for its name.
        if (((IExerciseVA) fragment.activityListener).getCachedExercise() != null) {
            fragment.launchIntent(AnalysisTableActivity.createIntent(fragment.getActivity(),
                    ((IExerciseVA) fragment.activityListener).getCachedExercise().getName(), tabTitle), false);
        }
    }
}
