/*
 * Click listener on the slider exercise player. It advances to the next exercise through the
 * presenter's nextExerciseSelected.
 */
package app.ui.actions;

import air.com.musclemotion.interfaces.presenter.ISliderExercisePlayerPA;
import air.com.musclemotion.view.activities.SliderExercisePlayerActivity;

import android.view.View;

/**
 * Moves on to the next exercise when clicked
 */
public final class SliderNextExerciseClickListener implements View.OnClickListener {

    public final SliderExercisePlayerActivity activity;

    public SliderNextExerciseClickListener(SliderExercisePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.getPresenter() != null) {
            // The presenter is given this activity as its view again before the call, so
            // nextExerciseSelected acts on this activity. Nothing happens without a presenter.
            activity.getPresenter().setView(activity);
            ((ISliderExercisePlayerPA.VA) activity.getPresenter()).nextExerciseSelected();
        }
    }
}
