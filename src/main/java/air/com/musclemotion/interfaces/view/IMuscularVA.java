package air.com.musclemotion.interfaces.view;

public interface IMuscularVA extends IBaseVA {
}
