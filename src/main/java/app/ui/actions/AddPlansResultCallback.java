/*
 * Result callback for the add-plans screen. When a result arrives, it asks the activity's
 * presenter, cast to IAddPlansPA.VA, to add the plans.
 */
package app.ui.actions;

import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.presenter.IAddPlansPA;
import air.com.musclemotion.view.activities.AddPlansActivity;

/**
 * Adds the plans once the result arrives
 */
public final class AddPlansResultCallback implements ResultCallback<Boolean> {

    public final AddPlansActivity activity;

    public AddPlansResultCallback(AddPlansActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Boolean confirmed) {
        // The presenter is fetched when the result arrives, not when the callback is built; a null
        // presenter skips the call.
        if (activity.getPresenter() != null) {
            ((IAddPlansPA.VA) activity.getPresenter()).addPlans();
        }
    }
}
