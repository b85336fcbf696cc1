/*
 * Notifies the ClientInformationModel's presenter that a trainee was updated. As an Action it
 * takes no value and fits a completion callback.
 */
package app.rx.tasks;

import air.com.musclemotion.model.ClientInformationModel;

import io.reactivex.functions.Action;

public final class TraineeUpdatedAction implements Action {
    public final ClientInformationModel model;

    public TraineeUpdatedAction(ClientInformationModel model) {
        this.model = model;
    }

    @Override
    public void run() {
        if (model.getPresenter() != null) {
            model.getPresenter().traineeUpdated();
        }
    }
}
