package air.com.musclemotion.interfaces.model;

public interface IMuscularOverviewMA extends IBaseMA {
}
