package air.com.musclemotion.interfaces.model;

public interface IMyDownloadsMA extends IBaseMA {
}
