package air.com.musclemotion.interfaces.view;

public interface IMyDownloadsVA extends IOfflineVA {
}
