/*
 * Marks the user as paid and exposes the user id.
 */
package air.com.musclemotion.interfaces.model;

public interface IBuyNowMA extends IBaseMA {
    void makeUserPaid();
    String getUserId();
}
