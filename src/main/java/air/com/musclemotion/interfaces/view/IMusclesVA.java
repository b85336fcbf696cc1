package air.com.musclemotion.interfaces.view;

public interface IMusclesVA extends IBaseVA {
}
