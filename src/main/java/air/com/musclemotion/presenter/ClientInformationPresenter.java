/*
 * Loads a trainee through the model, keeps it and shows it, then saves an edited copy.
 * updateTrainee stamps the edited trainee with the loaded id and sends it to the model.
 * traineeUpdated then unlocks the UI and closes the screen, reporting success.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.IClientInformationMA;
import air.com.musclemotion.interfaces.presenter.IClientInformationPA;
import air.com.musclemotion.interfaces.view.IClientInformationVA;
import air.com.musclemotion.model.ClientInformationModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ClientInformationPresenter extends BasePresenter implements IClientInformationPA.MA, IClientInformationPA.VA {

    @Nullable
    private Trainee trainee;

    public ClientInformationPresenter(@NonNull IClientInformationVA view) {
        super(view);
    }

    @NonNull
    @Override
    public final IBaseMA createModelInstance() {
        return new ClientInformationModel(this);
    }

    @Override
    public void traineeLoaded(Trainee trainee) {
        this.trainee = trainee;
        if (getView() != null) {
            ((IClientInformationVA) getView()).displayTraineeInfo(trainee);
        }
    }

    @Nullable
    @Override
    public String getTraineeId() {
        // Null until traineeLoaded has run.
        return trainee != null ? trainee.getId() : null;
    }

    @Override
    public void traineeUpdated() {
        if (getView() != null) {
            ((IClientInformationVA) getView()).unlockUi();
            ((IClientInformationVA) getView()).closeScreenAndSendSuccess();
        }
    }

    @Override
    public void onViewCreated() {

    }

    @Override
    public void loadTrainee(String traineeId) {
        if (getModel() != null) {
            ((IClientInformationMA) getModel()).loadTrainee(traineeId);
        }
    }


    @Override
    public void updateTrainee(Trainee trainee) {
        // Updates sent before a trainee is loaded are dropped. Copying the id makes the edited
        // object refer to the loaded trainee, whatever id it carried.
        if (this.trainee == null) return;
        trainee.setId(this.trainee.getId());
        if (getModel() != null) {
            // The progress bar depends on the view, but the update is sent whenever a model
            // exists.
            if (getView() != null) {
                ((IClientInformationVA) getView()).showProgressBar();
            }
            ((IClientInformationMA) getModel()).updateTrainee(trainee);
        }
    }
}
