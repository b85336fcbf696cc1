package air.com.musclemotion.interfaces.view;

public interface IBoneVA extends IBaseVA {
}
