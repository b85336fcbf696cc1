/*
 * A model that starts a restore attempt for the given mail.
 */
package air.com.musclemotion.interfaces.model;

public interface IForgetMA extends IBaseMA {

    void attemptRestore(String mail);
}
