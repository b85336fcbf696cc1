/*
 * Introduction view contract with two exits: closing the app or entering it.
 */
package air.com.musclemotion.interfaces.view;

public interface IIntroductionVA extends IBaseVA {

    void closeApp();

    void goApp();
}
