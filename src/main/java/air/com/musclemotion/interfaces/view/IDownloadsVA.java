package air.com.musclemotion.interfaces.view;

public interface IDownloadsVA extends IBaseVA {
}
