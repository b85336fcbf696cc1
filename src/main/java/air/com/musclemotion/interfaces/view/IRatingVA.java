package air.com.musclemotion.interfaces.view;

public interface IRatingVA extends IBaseVA {
}
