/*
 * Click listener for the action button on the add-plans screen. It forwards each click to the
 * activity's presenter as actionButtonSelected.
 */
package app.ui.actions;

import air.com.musclemotion.interfaces.presenter.IAddPlansPA;
import air.com.musclemotion.view.activities.AddPlansActivity;

import android.view.View;

/**
 * Click for action button
 */
public final class AddPlansClickListener implements View.OnClickListener {

    public final AddPlansActivity activity;

    public AddPlansClickListener(AddPlansActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The presenter is looked up at click time, and the click does nothing while it is null.
        if (activity.getPresenter() != null) {
            ((IAddPlansPA.VA) activity.getPresenter()).actionButtonSelected();
        }
    }
}
