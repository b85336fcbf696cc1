/*
 * Model calls that detect the internet connection and the current mode.
 */
package air.com.musclemotion.interfaces.model;

public interface IOfflineMA extends IBaseMA {

    void detectInternetConnection();

    void detectMode();
}
