package air.com.musclemotion.interfaces.view;

public interface ISplashVA extends IBaseVA {
}
