/*
 * Declares description-step view calls: pass the description on and set the next or skip button
 * name.
 */
package air.com.musclemotion.interfaces.view;

public interface IBaseDescriptionVA extends IBaseVA {

    void goNextScreen(String description);

    void setNextButtonName();

    void setSkipButtonName();
}
