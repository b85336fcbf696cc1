/*
 * Adds Firebase app info loading, a data-initiated mark and launch tracking to the drawer model.
 */
package air.com.musclemotion.interfaces.model;

public interface IHomeScreenMA extends IDrawerBaseMA {

    void getAppInfoFromFirebase();

    void saveDataInitiated();

    void trackLaunches();
}
