/*
 * On click, calls the presenter's onNextExerciseSelected. The listener does nothing else, and
 * clicks that arrive with no presenter attached are ignored.
 */
package app.ui.workout.events;

import air.com.musclemotion.interfaces.presenter.IEditSetsPA;
import air.com.musclemotion.view.fragments.workout.EditSetsFragment;

import android.view.View;

public final class EditSetsNextExerciseListener implements View.OnClickListener {
    public final EditSetsFragment editSetsFragment;

    public EditSetsNextExerciseListener(EditSetsFragment editSetsFragment) {
        this.editSetsFragment = editSetsFragment;
    }

    @Override
    public void onClick(View view) {
        if (editSetsFragment.getPresenter() != null) {
            ((IEditSetsPA.VA) editSetsFragment.getPresenter()).onNextExerciseSelected();
        }
    }
}
