package air.com.musclemotion.interfaces.model;

public interface IHomeScreenMA extends IBaseMA {

    void getAppInfoFromFirebase();

    void saveDataInitiated();

    void trackLaunches();
}
