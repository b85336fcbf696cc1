/*
 * A model that updates a password from an email, a new password and a code.
 */
package air.com.musclemotion.interfaces.model;

public interface IForgotMA extends IBaseMA {

    void updatePassword(String email, String pass, String code);
}
