package app.ui.actions;

import air.com.musclemotion.interfaces.workout.presenter.IRestPA;
import air.com.musclemotion.view.activities.RestActivity;

import android.view.View;

/**
 * Forwards a tap on the rest screen's next-exercise control to the presenter.
 */
public final class RestNextExerciseClickListener implements View.OnClickListener {

    public final RestActivity activity;

    public RestNextExerciseClickListener(RestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The presenter is read once into a local, so the null check and the call use the same
        // instance. With no presenter the tap does nothing.
        IRestPA.VA presenter = activity.getPresenter();
        if (presenter != null) {
            presenter.onNextExerciseSelected();
        }
    }
}
