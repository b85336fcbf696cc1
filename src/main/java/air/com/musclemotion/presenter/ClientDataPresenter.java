/*
 * Holds the client's age, gender, height, weight and notes as strings while the user fills a
 * profile form. The form's action button becomes Next when any field has a value and Skip when all
 * are empty. Next sends the values and the client id to the model. The model's
 * clientProfileUpdated callback, like Skip, asks the model for the client's name;
 * traineeNameLoaded then shows the success popup, and dismissing it opens the edit-client screen.
 * setClientId must run before Next or Skip, otherwise a null id is passed on.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.common.AppError;
import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.IClientDataMA;
import air.com.musclemotion.interfaces.presenter.IClientDataPA;
import air.com.musclemotion.interfaces.view.IClientDataVA;
import air.com.musclemotion.model.ClientDataModel;
import air.com.musclemotion.view.custom.ConvertingMeasurements;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ClientDataPresenter extends BasePresenter implements IClientDataPA.MA, IClientDataPA.VA {
    /**
     * Each field starts null and is replaced by the matching change callback; the pickers are
     * reopened with whatever value is stored here.
     */
    private String age;
    private String gender;
    private String height;
    private String weight;
    private String notes;

    private String clientId;

    public ClientDataPresenter(@NonNull IClientDataVA view) {
        super(view);
    }

    @NonNull
    @Override
    public final IBaseMA createModelInstance() {
        return new ClientDataModel(this);
    }


    /**
     * Does not show the popup itself: it asks the model for the client's name, and the popup
     * appears only when traineeNameLoaded is called back.
     */
    private void showSuccessUserCreationPopup() {

        if (getModel() != null) {
            ((IClientDataMA) getModel()).loadUserName(clientId);
        }
    }

    @Override
    public void onViewCreated() {
    }

    @Override
    public void onAgeClicked() {
        if (getView() != null) {
            ((IClientDataVA) getView()).showAgePicker(age);
        }
    }

    @Override
    public void ageChanged(String age) {
        this.age = age;
        validateData();
    }

    @Override
    public void onHeightClicked() {
        if (getView() != null) {
            ((IClientDataVA) getView()).showHeightPicker(height);
        }
    }

    @Override
    public void heightChanged(String height) {
        this.height = height;
        validateData();
    }

    @Override
    public void onWeightClicked() {
        if (getView() != null) {
            ((IClientDataVA) getView()).showWeightPicker(weight);
        }
    }

    @Override
    public void weightChanged(String weight) {
        // The weight is stored after ConvertingMeasurements.poundsToKilogramsDesignation, so the
        // weight picker, updateUser and updateTraineeModel all see the converted value rather than
        // the raw input.
        this.weight = ConvertingMeasurements.poundsToKilogramsDesignation(weight);
        validateData();
    }

    @Override
    public void onGenderClicked() {
        if (getView() != null) {
            ((IClientDataVA) getView()).showGenderPicker(gender);
        }
    }

    @Override
    public void genderChanged(String gender) {
        this.gender = gender;
        validateData();
    }

    @Override
    public void notesChanged(String notes) {
        this.notes = notes;
        validateData();
    }

    @Override
    public void updateTraineeModel(Trainee trainee) {
        // Copies the current values as they are, so a field that was never set overwrites the
        // trainee's value with null.
        trainee.setAge(age);
        trainee.setGender(gender);
        trainee.setWeight(weight);
        trainee.setHeight(height);
        trainee.setNotes(notes);
    }

    @Override
    public void onNextBtnClicked() {
        // Progress is shown before the request; clientProfileUpdated or onError unlocks the UI
        // again.
        if (getView() != null) {
            ((IClientDataVA) getView()).showProgressBar();
        }

        if (getModel() != null) {
            ((IClientDataMA) getModel()).updateUser(clientId, age, gender, height, weight, notes);
        }
    }

    @Override
    public void clientProfileUpdated() {
        if (getView() != null) {
            ((IClientDataVA) getView()).unlockUi();
        }
        showSuccessUserCreationPopup();
    }

    @Override
    public void onSkipButtonClicked() {
        showSuccessUserCreationPopup();
    }

    @Override
    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    @Override
    public void onError(@Nullable AppError error) {
        if (getView() != null) {
            ((IClientDataVA) getView()).unlockUi();
            ((IClientDataVA) getView()).showError(error);
        }
    }

    @Override
    public void traineeNameLoaded(String traineeName) {
        if (getView() != null) {
            ((IClientDataVA) getView()).showSuccessUserCreationPopup(traineeName);
        }
    }

    @Override
    public void successPopupDismissed() {
        if (getView() != null) {
            ((IClientDataVA) getView()).launchEditClientScreen(clientId);
        }
    }

    private boolean containsData() {
        // TextUtils.isEmpty treats null and "" alike. With all five fields null the result is
        // false, setting notes to "x" makes it true, and clearing notes back to "" makes it false
        // again.
        return !TextUtils.isEmpty(age) || !TextUtils.isEmpty(height) || !TextUtils.isEmpty(weight) || !TextUtils.isEmpty(gender) || !TextUtils.isEmpty(notes);
    }

    private void validateData() {
        if (containsData()) {
            if (getView() != null) {
                ((IClientDataVA) getView()).configNextActionBtn();
            }
        } else if (getView() != null) {
            ((IClientDataVA) getView()).configSkipActionBtn();
        }
    }
}
