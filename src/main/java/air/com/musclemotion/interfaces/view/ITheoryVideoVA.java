package air.com.musclemotion.interfaces.view;

public interface ITheoryVideoVA extends IBaseVA {
}
