package air.com.musclemotion.interfaces.view;

public interface IMuscularAnatomyVA extends IBaseVA {
}
