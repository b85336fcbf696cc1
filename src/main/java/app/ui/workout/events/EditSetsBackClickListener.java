/*
 * Sends a click on the edit-sets back control to the presenter's onOptionBackItemSelected, so the
 * presenter decides what going back does. The click is dropped while no presenter is attached.
 */
package app.ui.workout.events;

import air.com.musclemotion.interfaces.presenter.IEditSetsPA;
import air.com.musclemotion.view.fragments.workout.EditSetsFragment;

import android.view.View;

public final class EditSetsBackClickListener implements View.OnClickListener {
    public final EditSetsFragment editSetsFragment;

    public EditSetsBackClickListener(EditSetsFragment editSetsFragment) {
        this.editSetsFragment = editSetsFragment;
    }

    @Override
    public void onClick(View view) {
        if (editSetsFragment.getPresenter() != null) {
            ((IEditSetsPA.VA) editSetsFragment.getPresenter()).onOptionBackItemSelected();
        }
    }
}
