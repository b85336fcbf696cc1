/*
 * Sends a click on the edit-sets action button to the presenter's onActionButtonSelected through
 * its view-action interface. The click is dropped when the fragment has no presenter yet.
 */
package app.ui.workout.events;

import air.com.musclemotion.interfaces.presenter.IEditSetsPA;
import air.com.musclemotion.view.fragments.workout.EditSetsFragment;

import android.view.View;

public final class EditSetsActionButtonListener implements View.OnClickListener {
    public final EditSetsFragment editSetsFragment;

    public EditSetsActionButtonListener(EditSetsFragment editSetsFragment) {
        this.editSetsFragment = editSetsFragment;
    }

    @Override
    public void onClick(View view) {
        if (editSetsFragment.getPresenter() != null) {
            ((IEditSetsPA.VA) editSetsFragment.getPresenter()).onActionButtonSelected();
        }
    }
}
