package air.com.musclemotion.interfaces.view;

public interface IVideoVA extends IBaseVA {
}
