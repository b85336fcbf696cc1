package air.com.musclemotion.interfaces.view;

public interface IOfflineVA extends IBaseVA {
}
