/*
 * Declares name-entry view calls: toggle the next button, open the description screen, show a
 * tutorial.
 */
package air.com.musclemotion.interfaces.view;

public interface IBaseAddNameVA extends IBaseVA {

    void enableNextButton(boolean isVisible);

    void launchDescriptionScreen(String planName);

    void displayTutorial();
}
