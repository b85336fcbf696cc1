/*
 * Relays each ActionButtonEvent from PlanEditActionButton to makeActionWithWorkoutItems on
 * ClientPlanFragment's presenter, cast to IClientPlanPA.VA.
 */
package app.ui.workout.events.edit;

import air.com.musclemotion.entities.workout.ActionButtonEvent;
import air.com.musclemotion.interfaces.presenter.IClientPlanPA;
import air.com.musclemotion.view.custom.workout.PlanEditActionButton;
import air.com.musclemotion.view.fragments.workout.edit.ClientPlanFragment;

public final class ClientPlanActionListener implements PlanEditActionButton.ActionButtonSelectOptionListener {
    public final ClientPlanFragment clientPlanFragment;

    public ClientPlanActionListener(ClientPlanFragment clientPlanFragment) {
        this.clientPlanFragment = clientPlanFragment;
    }

    /**
     * The event is passed unchanged, so any choice based on it is made by the presenter. When no
     * presenter is attached the event is lost, not queued.
     */
    @Override public final void eventGenerated(ActionButtonEvent actionButtonEvent) {
        if (clientPlanFragment.getPresenter() != null) {
            ((IClientPlanPA.VA) clientPlanFragment.getPresenter()).makeActionWithWorkoutItems(actionButtonEvent);
        }
    }
}
