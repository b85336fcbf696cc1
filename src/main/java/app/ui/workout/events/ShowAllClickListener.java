/*
 * Reports a tap on the show-all button to the create-plan presenter's onShowAllButtonClicked.
 */
package app.ui.workout.events;

import air.com.musclemotion.interfaces.presenter.ICreateNewPlanPA;
import air.com.musclemotion.view.fragments.workout.CreateNewPlanFragment;

import android.view.View;

public final class ShowAllClickListener implements View.OnClickListener {
    
    private final CreateNewPlanFragment fragment;

    public ShowAllClickListener(CreateNewPlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Nothing is done locally; a tap while no presenter is attached is ignored.
        if (fragment.getPresenter() != null) {
            ((ICreateNewPlanPA.VA) fragment.getPresenter()).onShowAllButtonClicked();
        }
    }
}
