/*
 * Extends the base view with activity events for client info: a nullable trainee id, a validation
 * flag, trainee display and a close that sends success.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.interfaces.workout.IEventActivityListener;

import androidx.annotation.Nullable;

public interface IClientInformationVA extends IBaseVA, IEventActivityListener {

    @Nullable
    String getTraineeId();

    void dataValidate(boolean validate);

    void displayTraineeInfo(Trainee trainee);

    void closeScreenAndSendSuccess();
}
