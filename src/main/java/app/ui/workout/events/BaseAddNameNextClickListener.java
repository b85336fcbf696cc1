/*
 * Sends a click on the add-name screen's next button to the presenter, cast to its view-action
 * interface. The click is dropped while no presenter is attached.
 */
package app.ui.workout.events;

import air.com.musclemotion.interfaces.presenter.IBaseAddNamePA;
import air.com.musclemotion.view.fragments.workout.BaseAddNameFragment;

import android.view.View;

public final class BaseAddNameNextClickListener implements View.OnClickListener {
    public final BaseAddNameFragment baseAddNameFragment;

    public BaseAddNameNextClickListener(BaseAddNameFragment baseAddNameFragment) {
        this.baseAddNameFragment = baseAddNameFragment;
    }

    @Override
    public void onClick(View view) {
        if (baseAddNameFragment.getPresenter() != null) {
            ((IBaseAddNamePA.VA) baseAddNameFragment.getPresenter()).onNextClicked();
        }
    }
}
