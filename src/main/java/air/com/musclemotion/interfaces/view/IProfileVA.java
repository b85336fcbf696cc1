package air.com.musclemotion.interfaces.view;

public interface IProfileVA extends IBaseProfileVA {
}
