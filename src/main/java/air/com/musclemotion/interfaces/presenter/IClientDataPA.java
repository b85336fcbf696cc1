/*
 * Declares VA and MA, extending the IBasePA pair, for editing a Trainee's profile fields. VA takes
 * the client id, click events and each changed field as a String, and MA receives the loaded name
 * and an update notice.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.Trainee;

/**
 * Client data interfaces
 */

public interface IClientDataPA extends IBasePA {

    interface VA extends IBasePA.VA {

        void setClientId(String clientId);

        void onSkipButtonClicked();

        void onNextBtnClicked();

        void onAgeClicked();

        void onGenderClicked();

        void onHeightClicked();

        void onWeightClicked();

        void updateTraineeModel (Trainee trainee);

        void successPopupDismissed ();

        void weightChanged (String weight);

        void genderChanged (String gender);

        void ageChanged (String age);

        void heightChanged (String height);

        void notesChanged (String notes);
    }

    interface MA extends IBasePA.MA {

        void traineeNameLoaded(String clientName);

        void clientProfileUpdated();
    }
}
