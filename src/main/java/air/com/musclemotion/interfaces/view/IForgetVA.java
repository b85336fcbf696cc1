/*
 * Restore view contract: it shows whether the mail is valid, enables restore, and moves on with an
 * email.
 */
package air.com.musclemotion.interfaces.view;

public interface IForgetVA extends IBaseVA {

    void showMailValid(boolean mailValid);

    void setRestoreEnabled(boolean mailValid);

    void goNext(String email);
}
