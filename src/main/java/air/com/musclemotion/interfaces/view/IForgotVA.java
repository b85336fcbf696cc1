/*
 * Reset view contract: it shows validity for the code, confirmation and password, and returns to
 * login.
 */
package air.com.musclemotion.interfaces.view;

public interface IForgotVA extends IBaseVA {

    void showCodeValid(boolean codeValid);

    void showConfirmValid(boolean confirmValid);

    void showPassValid(boolean passValid);

    void goLogin();
}
