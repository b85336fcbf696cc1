/*
 * Adds to IBaseVA methods to configure skip and next buttons, open gender, age, height and weight
 * pickers for one trainee id, and report a created user.
 */
package air.com.musclemotion.interfaces.view;

public interface IClientDataVA extends IBaseVA {

    void configSkipActionBtn();

    void configNextActionBtn();

    void launchEditClientScreen(String clientId);

    void showGenderPicker(String traineeId);

    void showAgePicker(String traineeId);

    void showHeightPicker(String traineeId);

    void showWeightPicker(String traineeId);

    void showSuccessUserCreationPopup(String traineeId);

}
