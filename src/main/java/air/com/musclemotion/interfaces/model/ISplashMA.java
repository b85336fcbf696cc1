package air.com.musclemotion.interfaces.model;

public interface ISplashMA extends IBaseMA {
}
