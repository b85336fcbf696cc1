/*
 * When a plan is picked from the add-plans list, builds an intent for the edit-client-plan screen
 * from the clicked plan id and the stored client id, and gives it to the host activity to launch.
 */
package app.ui.workout.events;

import air.com.musclemotion.interfaces.view.IBaseVA;
import air.com.musclemotion.view.activities.EditClientPlanActivity;
import air.com.musclemotion.view.adapters.edit.BaseAddPlansListAdapter;
import air.com.musclemotion.view.fragments.workout.BaseAddPlansFragment;

public final class BaseAddPlansPlanClickListener implements BaseAddPlansListAdapter.OnPlanClickListener {
    public final BaseAddPlansFragment baseAddPlansFragment;
    /**
     * Fixed at construction, so every plan click from this listener targets the same client.
     */
    public final String clientId;

    public BaseAddPlansPlanClickListener(BaseAddPlansFragment baseAddPlansFragment, String clientId) {
        this.baseAddPlansFragment = baseAddPlansFragment;
        this.clientId = clientId;
    }

    @Override
    public void onPlanClicked(String planId) {
        // A detached fragment has no activity, so the click is ignored. The host activity must
        // implement IBaseVA.
        if (baseAddPlansFragment.getActivity() != null) {
            ((IBaseVA) baseAddPlansFragment.getActivity()).launchIntent(EditClientPlanActivity.prepareIntent(baseAddPlansFragment.getActivity(), planId, clientId), false);
        }
    }
}
