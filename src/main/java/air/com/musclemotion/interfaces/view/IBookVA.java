package air.com.musclemotion.interfaces.view;

public interface IBookVA extends IOfflineVA {
}
